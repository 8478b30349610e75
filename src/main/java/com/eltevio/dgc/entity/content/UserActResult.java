/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.eltevio.dgc.entity.content;

public class UserActResult {
}
