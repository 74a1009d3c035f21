/*
 * Holds one process-wide DelegateBinder in a mutable public static field.
 */
package app.network;

public final class DelegateHolder {
    public static DelegateBinder binder;
}
