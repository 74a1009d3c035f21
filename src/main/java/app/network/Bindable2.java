/*
 * Exposes one bound object through value(), with no further contract.
 */
package app.network;

public interface Bindable2 {
    Object value();
}
