package com.nordaria.guohuibao.model;

/**
 * A map app offered for navigation.
 */
public class ApplicationInfo {
}
