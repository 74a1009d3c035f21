/*
 * Fills a ClientConfig after copyOnWrite. setBitField1 stores one less than its argument and marks
 * bit 1, and setOptions stores a FlagsMessage2 and marks bit 2.
 */
package app.network;

public final class RuleMessageBuilder extends GeneratedBuilder<ClientConfig, RuleMessageBuilder> {
    RuleMessageBuilder(byte b) {
        this();
    }

    private RuleMessageBuilder() {
        super(ClientConfig.DEFAULT_INSTANCE);
    }

    public final RuleMessageBuilder setBitField1(int i) {
        copyOnWrite();
        ClientConfig clientConfig = (ClientConfig) this.instance;
        // setBitField1(1) stores 0, and setBitField1(0) stores -1.
        clientConfig.bitField1 = i - 1;
        clientConfig.bitField0 |= 1;
        return this;
    }

    public final RuleMessageBuilder setOptions(FlagsMessage2 flagsMessage2) {
        copyOnWrite();
        ClientConfig clientConfig = (ClientConfig) this.instance;
        clientConfig.options = flagsMessage2;
        clientConfig.bitField0 |= 2;
        return this;
    }
}
