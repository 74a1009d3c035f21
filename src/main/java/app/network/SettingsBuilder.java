/*
 * Builder for Settings2, seeded with Settings2.DEFAULT_INSTANCE; the byte-array constructor
 * ignores its argument.
 */
package app.network;

public final class SettingsBuilder extends ProtoBuilder {
    private SettingsBuilder() { super(Settings2.DEFAULT_INSTANCE); }
    SettingsBuilder(byte[] unused) { this(); }
}
