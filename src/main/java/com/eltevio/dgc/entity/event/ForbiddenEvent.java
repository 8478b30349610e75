/*
 * Carries one header value that is fixed at construction and read back through getAuthAction; the
 * tests show it is posted only for a non-empty value.
 */
package com.eltevio.dgc.entity.event;

/**
 * Posted on the default EventBus when the server answers with an auth_action header.
 */
public class ForbiddenEvent {
    private final String authAction;

    public ForbiddenEvent(String authAction) {
        this.authAction = authAction;
    }

    public String getAuthAction() {
        return authAction;
    }
}
