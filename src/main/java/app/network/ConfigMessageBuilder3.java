/*
 * Builds ConfigMessage4 instances starting from ConfigMessage4.DEFAULT_INSTANCE. Each setter calls
 * copyOnWrite, forwards its value to the matching package-level setter on the message, and returns
 * this so that calls can be chained.
 */
package app.network;

public final class ConfigMessageBuilder3 extends MessageBuilderBase2 {
    ConfigMessageBuilder3(byte[] bytes) {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }

    /**
     * This setter is deprecated but still works; like the others, it forwards to the message after
     * copyOnWrite.
     */
    @Deprecated
    public final ConfigMessageBuilder3 setBoolValue(boolean z) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setBoolValue(z);
        return this;
    }

    public final ConfigMessageBuilder3 setBytesValue(ByteString byteString) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setBytesValue(byteString);
        return this;
    }

    public final ConfigMessageBuilder3 setLabel(String str) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setLabel(str);
        return this;
    }

    public final ConfigMessageBuilder3 setLongValue(long j) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setLongValue(j);
        return this;
    }

    public final ConfigMessageBuilder3 setName(String str) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setName(str);
        return this;
    }

    @Deprecated
    public final ConfigMessageBuilder3 setStringValue(String str) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setStringValue(str);
        return this;
    }

    /**
     * Takes a whole ValueMessage rather than one typed value like the other setters, and follows
     * the same copyOnWrite-then-forward order.
     */
    public final ConfigMessageBuilder3 setValue(ValueMessage valueMessage) {
        copyOnWrite();
        ((ConfigMessage4) this.instance).setValue(valueMessage);
        return this;
    }
}
