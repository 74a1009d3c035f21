/*
 * Builder that seeds GeneratedBuilder with SettingsMessage4.DEFAULT_INSTANCE as its starting
 * message.
 */
package app.network;

public final class SettingsBuilder3
        extends GeneratedBuilder {

    SettingsBuilder3(byte b) {
        super(SettingsMessage4.DEFAULT_INSTANCE);
    }
}
