/*
 * Single-method contract that maps one string to another.
 */
package app.network;

public interface StringResolver2 {
    String resolve(String string);
}
