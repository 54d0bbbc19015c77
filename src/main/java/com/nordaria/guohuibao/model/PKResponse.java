package com.nordaria.guohuibao.model;

import java.io.Serializable;

/**
 * Base of the responses that carry no error status of their own.
 */
public class PKResponse implements Serializable {
}
