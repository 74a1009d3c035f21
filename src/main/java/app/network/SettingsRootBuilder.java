/*
 * Builder seeded with SettingsRoot's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class SettingsRootBuilder
        extends GeneratedBuilder {
    private SettingsRootBuilder() {
        super(SettingsRoot.DEFAULT_INSTANCE);
    }

    SettingsRootBuilder(byte by) {
        this();
    }
}
