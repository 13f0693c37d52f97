package com.zenreno.caixianghui.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates a screen's presenter or model from the generic type arguments of its superclass.
 */
public class TUtil {

    /**
     * Returns a new instance of the i-th type argument of o's nearest generic superclass, for
     * example the presenter (0) or the model (1) of a BaseCompatActivity subclass (or of a subclass
     * of CommonActivity). Returns null when no superclass names type arguments or the type can't be
     * instantiated.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type superclass = o.getClass().getGenericSuperclass();
        while (superclass instanceof Class) {
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
        if (i >= arguments.length || !(arguments[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) arguments[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            return null;
        }
    }
}
