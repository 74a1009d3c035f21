/*
 * Sets ConfigMessage fields on the builder's instance. Each setter calls copyOnWrite first, then
 * marks that field's bit in bitField0 and returns the builder.
 */
package app.network;

public final class ConfigMessageBuilder extends GeneratedBuilder<ConfigMessage, ConfigMessageBuilder> {
    ConfigMessageBuilder(byte b) {
        this();
    }

    private ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public final ConfigMessageBuilder setTarget(ConfigTarget configTarget) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.target = configTarget;
        // Bits used here are 2 for mode, 4 for level and 8 for target; no setter here sets bit 1.
        configMessage.bitField0 |= 8;
        return this;
    }

    public final ConfigMessageBuilder setMode(int i) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        // Stores one less than the argument, so setMode(1) records 0 and setMode(3) records 2.
        configMessage.mode = i - 1;
        configMessage.bitField0 |= 2;
        return this;
    }

    public final ConfigMessageBuilder setLevel(int i) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField0 |= 4;
        configMessage.level = i;
        return this;
    }
}
