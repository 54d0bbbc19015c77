/*
 * Empty class declaring no fields, methods or constructors of its own.
 */
package com.nordaria.guohuibao.model;

public class ChildModel {
}
