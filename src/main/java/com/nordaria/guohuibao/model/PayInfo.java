/*
 * Declares no members, so it carries only what ErrorResponse defines.
 */
package com.nordaria.guohuibao.model;

public class PayInfo extends ErrorResponse {
}
