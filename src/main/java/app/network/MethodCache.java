package app.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The method lookup that hidden-string code calls with encoded keys (as ReflectionCache). The
 * table that would turn a key into a method is not part of this project, so this class holds
 * none: a lookup by key answers from what was cached (nothing is, so null), and a load by key
 * throws, saying no table is held.
 */
public final class MethodCache {
    private static final Map<Object, Object> CACHE = Collections.synchronizedMap(new HashMap<>());

    private MethodCache() {
    }

    public static Object get(Object key) {
        return CACHE.get(key);
    }

    public static Object lookup(Object key) {
        return get(key);
    }

    public static Object find(Object key) {
        return get(key);
    }

    public static Object cached(Object key) {
        return get(key);
    }

    public static Object getCached(Object key) {
        return get(key);
    }

    public static Object readMethod(Object key) {
        return get(key);
    }

    public static Object load(Object a, Object b, Object c, Object key, Object flag, Object name, Object types) {
        throw new UnsupportedOperationException("MethodCache holds no table to resolve key " + key);
    }

    public static Object resolve(Object a, Object b, Object c, Object key, Object flag, Object name, Object types) {
        return load(a, b, c, key, flag, name, types);
    }

    public static Object create(Object a, Object b, Object c, Object key, Object flag, Object name, Object types) {
        return load(a, b, c, key, flag, name, types);
    }

    public static Object loadMethod(Object a, Object b, Object c, Object key, Object flag, Object name, Object types) {
        return load(a, b, c, key, flag, name, types);
    }

    public static Object register(Object a, Object b, Object c, Object key, Object flag, Object name, Object types) {
        return load(a, b, c, key, flag, name, types);
    }
}
