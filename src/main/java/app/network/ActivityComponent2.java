/*
 * Empty marker interface; it declares no methods, only a type.
 */
package app.network;

public interface ActivityComponent2 {
}
