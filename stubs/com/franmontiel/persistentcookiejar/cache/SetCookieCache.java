// Stand-in for PersistentCookieJar (com.github.franmontiel, not on Maven Central): the in-memory cookie set.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

/** Cookies kept in memory, one per name, domain, path and secure flag. */
public class SetCookieCache implements CookieCache {
    private final List<Cookie> cookies = new ArrayList<>();

    public SetCookieCache() {
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                if (sameIdentity(it.next(), cookie)) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    static boolean sameIdentity(Cookie a, Cookie b) {
        return a.name().equals(b.name()) && a.domain().equals(b.domain()) && a.path().equals(b.path())
                && a.secure() == b.secure() && a.hostOnly() == b.hostOnly();
    }

    /** Iterates over a snapshot; removing through the iterator removes from the cache. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        final Iterator<Cookie> snapshot = new ArrayList<>(cookies).iterator();
        return new Iterator<Cookie>() {
            private Cookie last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Cookie next() {
                last = snapshot.next();
                return last;
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(last);
                }
            }
        };
    }
}
