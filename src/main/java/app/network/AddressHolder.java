/*
 * Pairs an address string with an input of a ComposeInputBase subtype.
 */
package app.network;

public interface AddressHolder<T extends ComposeInputBase> {
    String getAddress();

    T getInput();
}
