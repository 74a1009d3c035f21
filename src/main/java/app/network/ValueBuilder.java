/*
 * Builder started from SettingsMessage3.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class ValueBuilder extends Builder {
    private ValueBuilder() {
        super(SettingsMessage3.DEFAULT_INSTANCE);
    }

    ValueBuilder(byte marker) {
        this();
    }
}
