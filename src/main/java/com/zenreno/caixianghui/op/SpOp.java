/*
 * Wraps one private SharedPreferences file named "CaiXiangHui" and stores or reads a value by
 * choosing the typed accessor from the runtime class of the argument. The other op classes reach
 * it through getInstance, so they share one file and one key space. Writes go through commit,
 * which writes synchronously and blocks the caller until it is done.
 */
package com.zenreno.caixianghui.op;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenreno.caixianghui.config.App;
import com.orhanobut.logger.Logger;

/*
 * Descripttion ：SP取数据
 */
public class SpOp<T> {

    /**
     * Opened with the application context, so it does not depend on any Activity.
     */
    private SharedPreferences mSp = null;
    /**
     * Raw-typed shared instance, so callers cast the results of getValue themselves.
     */
    private static SpOp spOp;

    /**
     * getSharedPreferences returns the same object for the same name, so values written through
     * one SpOp instance are visible through any other.
     */
    public SpOp() {
        /**
         * getSharedPreferences  在Activity中获得的Context        getPreferences  得到的就是当前Activity的Preference
         */
        mSp = App.getApplications().getSharedPreferences("CaiXiangHui", Context.MODE_PRIVATE);
    }

    public static SpOp getInstance() {
        if (spOp == null) {
            spOp = new SpOp();
        }
        return spOp;
    }

    public SharedPreferences getSp() {
        return mSp;
    }


    /**
     * @param object 可传各种类型
     */
    public void put(String key, T object) {
        // A null or empty key is logged and nothing is written.
        if (TextUtils.isEmpty(key)) {
            Logger.d("SharedPreferences key not null");
            return;
        }

        // Only String, Integer, Boolean, Float and Long are written; any other type, including
        // null, is ignored without a log.
        if (object instanceof String) {
            // Each put opens its own editor and commits at once, so every call is a separate
            // synchronous write.
            mSp.edit().putString(key, (String) object).commit();
        } else if (object instanceof Integer) {
            mSp.edit().putInt(key, (Integer) object).commit();
        } else if (object instanceof Boolean) {
            mSp.edit().putBoolean(key, (Boolean) object).commit();
        } else if (object instanceof Float) {
            mSp.edit().putFloat(key, (Float) object).commit();
        } else if (object instanceof Long) {
            mSp.edit().putLong(key, (Long) object).commit();
        }
    }

    /**
     * The default's runtime type picks the getter, and the default is also returned when the key
     * is absent.
     */
    public T getValue(String key, T defaultObject) {
        if (TextUtils.isEmpty(key)) {
            Logger.d("SharedPreferences key not null");
            return null;
        }

        // A null default, or one of another type, falls through to return null. If the stored
        // value's type differs from the default's, the SharedPreferences getter throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return (T) mSp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            // The getter returns a primitive, which is boxed before the unchecked cast to T.
            return (T) (Integer) mSp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return (T) (Boolean) mSp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return (T) (Float) mSp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return (T) (Long) mSp.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
