package com.nordaria.guohuibao.model;

/**
 * Response of home/getJYUrl.
 */
public class JYUrl extends ErrorResponse {
}
