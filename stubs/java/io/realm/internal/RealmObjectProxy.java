// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the mark of a database-backed proxy object.
package io.realm.internal;

/**
 * Implemented by proxies that read and write a database instead of their own fields. The in-memory
 * {@link io.realm.Realm} keeps the objects it is given, so it makes no proxies.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
