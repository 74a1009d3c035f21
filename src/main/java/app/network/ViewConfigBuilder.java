/*
 * Builder around ExtendedMessage.DEFAULT_INSTANCE with no setters of its own.
 */
package app.network;

public final class ViewConfigBuilder extends GeneratedBuilder {
    ViewConfigBuilder(byte unused) {
        super(ExtendedMessage.DEFAULT_INSTANCE);
    }
}
