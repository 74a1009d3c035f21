/*
 * Declares an empty final class that holds no state and defines no behaviour.
 */
package app.network;

public final class CallAwait {
}
