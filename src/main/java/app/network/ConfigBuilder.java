/*
 * Builder for Config, seeded with Config's default instance.
 */
package app.network;

public final class ConfigBuilder extends MessageBuilderBase2 {
    ConfigBuilder(byte[] marker) {
        super(Config.DEFAULT_INSTANCE);
    }
}
