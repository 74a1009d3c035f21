package app.network;

import java.lang.reflect.Method;

/**
 * ReflectionCache under the name some fetchers call it by. It holds no table: a lookup by key
 * answers from ReflectionCache's cache (null when nothing was put), and a load by key throws,
 * saying no table is held.
 */
public final class ReflectCache {
    private ReflectCache() {
    }

    public static Method lookup(int key) {
        return ReflectionCache.lookup(key);
    }

    public static Method get(int key) {
        return ReflectionCache.lookup(key);
    }

    public static Method cached(int key) {
        return ReflectionCache.lookup(key);
    }

    public static Method find(int key) {
        return ReflectionCache.lookup(key);
    }

    public static Method resolve(int key) {
        return ReflectionCache.lookup(key);
    }

    public static Method resolve(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(seed, offset, length, key, isStatic, name, parameterTypes);
    }

    public static Method resolve(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, seed, length, key, isStatic, name, parameterTypes);
    }

    public static Method resolve(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, length, seed, key, isStatic, name, parameterTypes);
    }

    public static Method load(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(seed, offset, length, key, isStatic, name, parameterTypes);
    }

    public static Method load(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, seed, length, key, isStatic, name, parameterTypes);
    }

    public static Method load(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, length, seed, key, isStatic, name, parameterTypes);
    }

    public static Method lookup(char seed, int offset, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(seed, offset, length, key, isStatic, name, parameterTypes);
    }

    public static Method lookup(int offset, char seed, int length, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, seed, length, key, isStatic, name, parameterTypes);
    }

    public static Method lookup(int offset, int length, char seed, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        return ReflectionCache.load(offset, length, seed, key, isStatic, name, parameterTypes);
    }
}
