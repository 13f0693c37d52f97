// Stand-in for Realm's io.realm.RealmQuery: a query over one class of the in-memory store.
package io.realm;

import java.util.List;

/**
 * Query for the objects of one class, made by {@link Realm#where(Class)}.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Every stored object of the class, in the order they were inserted.
     */
    public List<E> findAll() {
        return Realm.findAll(clazz);
    }
}
