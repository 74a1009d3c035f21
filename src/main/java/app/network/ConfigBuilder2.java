/*
 * Builder started from Config2.DEFAULT_INSTANCE; the byte argument is never read.
 */
package app.network;

public final class ConfigBuilder2 extends Builder {
    private ConfigBuilder2() {
        super(Config2.DEFAULT_INSTANCE);
    }

    ConfigBuilder2(byte marker) {
        this();
    }
}
