/*
 * Declares getter and setter pairs, named in the realmGet$ and realmSet$ form, for a chat
 * message's from, to, msg, msgType and time fields.
 */
package io.realm;

public interface ChatMessageRealmProxyInterface {
    public java.lang.String realmGet$from();

    public void realmSet$from(java.lang.String value);

    public java.lang.String realmGet$to();

    public void realmSet$to(java.lang.String value);

    public java.lang.String realmGet$msg();

    public void realmSet$msg(java.lang.String value);

    public int realmGet$msgType();

    public void realmSet$msgType(int value);

    public long realmGet$time();

    public void realmSet$time(long value);
}
