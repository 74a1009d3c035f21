/*
 * Builder for FooterMessage, starting from its default instance; it defines no setters.
 */
package app.network;

public final class FooterBuilder2 extends GeneratedBuilder {
    FooterBuilder2(byte marker) {
        super(FooterMessage.DEFAULT_INSTANCE);
    }
}
