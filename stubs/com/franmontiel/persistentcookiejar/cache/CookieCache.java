// Stand-in for PersistentCookieJar (com.github.franmontiel, not on Maven Central): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** In-memory cookies; a cookie added replaces the one with the same name, domain and path. */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);
}
