/*
 * Sets the five FlagsMessage2 booleans, each after copyOnWrite. The bits in bitField0 are 1 for
 * enabled, 2 for verbose, 4 for strict, 8 for debug and 16 for trace.
 */
package app.network;

public final class FlagsMessageBuilder extends GeneratedBuilder<FlagsMessage2, FlagsMessageBuilder> {
    FlagsMessageBuilder(byte b) {
        this();
    }

    private FlagsMessageBuilder() {
        super(FlagsMessage2.DEFAULT_INSTANCE);
    }

    public final FlagsMessageBuilder setEnabled(boolean z) {
        copyOnWrite();
        FlagsMessage2 flagsMessage2 = (FlagsMessage2) this.instance;
        flagsMessage2.bitField0 |= 1;
        // A false argument still sets bit 1: setEnabled(false) leaves enabled false but turns bit
        // 1 on, so the mask separates an explicit false from an unset flag.
        flagsMessage2.enabled = z;
        return this;
    }

    public final FlagsMessageBuilder setVerbose(boolean z) {
        copyOnWrite();
        FlagsMessage2 flagsMessage2 = (FlagsMessage2) this.instance;
        flagsMessage2.bitField0 |= 2;
        flagsMessage2.verbose = z;
        return this;
    }

    public final FlagsMessageBuilder setStrict(boolean z) {
        copyOnWrite();
        FlagsMessage2 flagsMessage2 = (FlagsMessage2) this.instance;
        flagsMessage2.bitField0 |= 4;
        // Bits follow this builder's order, not the field declaration order, so strict takes 4
        // though it is declared last.
        flagsMessage2.strict = z;
        return this;
    }

    public final FlagsMessageBuilder setDebug(boolean z) {
        copyOnWrite();
        FlagsMessage2 flagsMessage2 = (FlagsMessage2) this.instance;
        flagsMessage2.bitField0 |= 8;
        flagsMessage2.debug = z;
        return this;
    }

    public final FlagsMessageBuilder setTrace(boolean z) {
        copyOnWrite();
        FlagsMessage2 flagsMessage2 = (FlagsMessage2) this.instance;
        flagsMessage2.bitField0 |= 16;
        flagsMessage2.trace = z;
        return this;
    }
}
