/*
 * Builder for Address that starts from Address.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class AddressBuilder extends GeneratedBuilder<Address, AddressBuilder> {
    AddressBuilder(byte b) {
        this();
    }

    private AddressBuilder() {
        super(Address.defaultInstance);
    }
}
