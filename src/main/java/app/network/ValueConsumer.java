/*
 * Generic single-method consumer that takes one value and returns nothing.
 */
package app.network;

public interface ValueConsumer<T> {
    void accept(T p1);
}
