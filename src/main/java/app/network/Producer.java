/*
 * Single-method interface that yields an Object on demand from no arguments.
 */
package app.network;

public interface Producer {
public Object produce();
}
