/*
 * A mutable box holding a single String in a package-visible field.
 */
package com.nordaria.guohuibao.home.function.online;

class StringHolder {

    String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
