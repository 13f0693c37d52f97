// Stand-in for Realm's io.realm.RealmObject: the base class of the objects the in-memory Realm keeps.
package io.realm;

/**
 * Base class of the model classes that {@link Realm} stores.
 */
public abstract class RealmObject {
}
