package com.nordaria.guohuibao.model;

/**
 * Three order states; ordinal() and compareTo follow this declaration order, so reordering the
 * constants changes them.
 */
public enum OrderStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE
}
