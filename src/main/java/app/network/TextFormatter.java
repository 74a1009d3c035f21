/*
 * Generic contract that turns a value of type T into a String, with ImageOptions2 supplied
 * alongside.
 */
package app.network;

public interface TextFormatter<T>
{
    String format(T value, ImageOptions2 options);
}
