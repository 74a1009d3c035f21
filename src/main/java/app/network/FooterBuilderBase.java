/*
 * Builder that AddressMessage hands out, starting from AddressMessage's default instance.
 */
package app.network;

public final class FooterBuilderBase extends GeneratedBuilder {
    FooterBuilderBase(byte marker) {
        super(AddressMessage.DEFAULT_INSTANCE);
    }
}
