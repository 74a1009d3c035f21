package x;

import java.lang.reflect.Method;

/**
 * The method lookup that hidden-string code calls with an encoded key. The table that would turn
 * a key into a method name is not part of this project, so this class holds none: a lookup by key
 * finds nothing and answers null, and every load by key throws, saying no table is held. The
 * key's three leading parts come in the orders that callers pass them.
 */
public final class MethodResolver {
    private MethodResolver() {
    }

    private static UnsupportedOperationException noTable(int key) {
        return new UnsupportedOperationException("MethodResolver holds no table to resolve key " + key);
    }

    public static Method cached(int key) {
        return null;
    }

    public static Method lookup(int key) {
        return null;
    }

    public static Method getCached(int key) {
        return null;
    }

    public static Method find(int key) {
        return null;
    }

    public static Method findCached(int key) {
        return null;
    }

    public static Method cachedMethod(int key) {
        return null;
    }

    public static Method getCachedMethod(int key) {
        return null;
    }

    public static Method findCachedMethod(int key) {
        return null;
    }

    public static Method resolve(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method resolve(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method resolve(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method resolveMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method resolveMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method resolveMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method load(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method load(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method load(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method create(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method create(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method create(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method loadMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method loadMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method loadMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }
}
