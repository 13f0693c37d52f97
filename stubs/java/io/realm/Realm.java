// Stand-in for Realm's io.realm.Realm (the Realm database): a store in this process's memory that
// keeps the objects inserted and returns them by class.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An instance onto the one in-memory store. Writes go inside beginTransaction / commitTransaction,
 * and one thread writes at a time.
 */
public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Waits until no other thread is writing.
     */
    public void beginTransaction() {
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        WRITE_LOCK.unlock();
    }

    /**
     * Keeps the object; it must be called inside a transaction.
     */
    public void insert(RealmObject object) {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("insert must be called inside a transaction");
        }
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                STORE.put(object.getClass(), objects);
            }
            objects.add(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * A list of the given objects; the store keeps no managed objects, so they are already free of it.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(object);
        }
        return copies;
    }

    /**
     * The store stays in memory, so there is nothing to release.
     */
    public void close() {
    }

    static <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            if (objects != null) {
                for (RealmObject object : objects) {
                    result.add(clazz.cast(object));
                }
            }
        }
        return result;
    }
}
