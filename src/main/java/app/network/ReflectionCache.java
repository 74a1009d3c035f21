package app.network;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The lookup that hidden-string code calls to reach a method or class by an encoded key. The
 * table that would turn a key into a name is not part of this project, so this class holds none:
 * the cache starts empty and holds only what callers put in it, a lookup by key answers from that
 * cache (null when nothing was put), and every load by key throws, saying no table is held. The
 * key's three leading parts come in the orders that callers pass them.
 */
public final class ReflectionCache {
    /** Methods that callers cached under their keys; the field names are the callers' names. */
    public static final Map<Object, Object> methodCache = Collections.synchronizedMap(new HashMap<>());
    public static final Map<Object, Object> methods = methodCache;
    public static final Map<Object, Object> cache = methodCache;
    public static final Map<Object, Object> KSRabbitItemJsonSerializer = methodCache;

    private ReflectionCache() {
    }

    /** The method cached under {@code key}, or null. */
    private static Method cachedUnder(int key) {
        Object found = methodCache.get(key);
        return found instanceof Method ? (Method) found : null;
    }

    private static UnsupportedOperationException noTable(int key) {
        return new UnsupportedOperationException("ReflectionCache holds no table to resolve key " + key);
    }

    public static Method lookup(int key) {
        return cachedUnder(key);
    }

    public static Method resolve(int key) {
        return cachedUnder(key);
    }

    public static Method get(int key) {
        return cachedUnder(key);
    }

    public static Method cachedMethod(int key) {
        return cachedUnder(key);
    }

    public static Method find(int key) {
        return cachedUnder(key);
    }

    public static Method getCached(int key) {
        return cachedUnder(key);
    }

    public static Method findMethod(int key) {
        return cachedUnder(key);
    }

    public static Method cached(int key) {
        return cachedUnder(key);
    }

    public static Method getCachedMethod(int key) {
        return cachedUnder(key);
    }

    public static Method getMethod(int key) {
        return cachedUnder(key);
    }

    public static Method findCached(int key) {
        return cachedUnder(key);
    }

    public static Method asInterface(int key) {
        return cachedUnder(key);
    }

    public static Method methodBindings(int key) {
        return cachedUnder(key);
    }

    public static Method ListAppendInPlace(int key) {
        return cachedUnder(key);
    }

    public static Method search(int key) {
        return cachedUnder(key);
    }

    public static Method getFound(int key) {
        return cachedUnder(key);
    }

    public static Method throwIfIllegalSignature(int key) {
        return cachedUnder(key);
    }

    public static Method assign(int key) {
        return cachedUnder(key);
    }

    public static Method lookup(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookup(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookup(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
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

    public static Method find(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method find(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method find(int offset, int length, char seed, int key, boolean isStatic, String name,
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

    public static Method findMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method findMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method findMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethodPermuteGID(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethodPermuteGID(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethodPermuteGID(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method getMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method getMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method getMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method read(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method read(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method read(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method cacheMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method cacheMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method cacheMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupOrCreate(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupOrCreate(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupOrCreate(int offset, int length, char seed, int key, boolean isStatic, String name,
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

    public static Method MethodInvoke(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method MethodInvoke(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method MethodInvoke(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method createMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupAndCacheMethod(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupAndCacheMethod(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method lookupAndCacheMethod(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method invoke(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method invoke(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Method invoke(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw noTable(key);
    }

    public static Class<?> loadClass(char seed, int offset, int length) {
        throw noTable(seed);
    }

    public static Class<?> loadClass(int offset, char seed, int length) {
        throw noTable(seed);
    }

    public static Class<?> loadClass(int offset, int length, char seed) {
        throw noTable(seed);
    }

    public static Class<?> resolveClass(char seed, int offset, int length) {
        throw noTable(seed);
    }

    public static Class<?> resolveClass(int offset, char seed, int length) {
        throw noTable(seed);
    }

    public static Class<?> resolveClass(int offset, int length, char seed) {
        throw noTable(seed);
    }

    public static Class<?> findClass(char seed, int offset, int length) {
        throw noTable(seed);
    }

    public static Class<?> findClass(int offset, char seed, int length) {
        throw noTable(seed);
    }

    public static Class<?> findClass(int offset, int length, char seed) {
        throw noTable(seed);
    }

    public static Class<?> BuiltInFictitiousFunctionClassFactory(char seed, int offset, int length) {
        throw noTable(seed);
    }

    public static Class<?> BuiltInFictitiousFunctionClassFactory(int offset, char seed, int length) {
        throw noTable(seed);
    }

    public static Class<?> BuiltInFictitiousFunctionClassFactory(int offset, int length, char seed) {
        throw noTable(seed);
    }

    /** For callers that spread the parameter types. */
    public static Method findMethod(char seed, int offset, int length, int key, boolean isStatic,
            String name, Object... parameterTypes) {
        throw noTable(key);
    }
}
