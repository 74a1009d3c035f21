/*
 * Converts a key of type T into a V using the given ImageOptions2.
 */
package app.network;

public interface Transformer<T, V> {
    V transform(T key, ImageOptions2 options);
}
