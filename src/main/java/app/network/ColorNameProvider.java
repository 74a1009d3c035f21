/*
 * Declares a single contract for supplying a name as a string.
 */
package app.network;

public interface ColorNameProvider {
    String getName();
}
