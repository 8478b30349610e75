/*
 * Holds one shared constant, and ServerTest checks each request's s_client against it.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /** The client's version text, sent as s_client with every request. */
    public static final String XQ_INNER_VER = "1.0";
}
