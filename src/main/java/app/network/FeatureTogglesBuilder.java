/*
 * Builder for FeatureToggles, with one chained setter per toggle. Each setter calls copyOnWrite
 * before changing the builder's message and returns the builder. The setters are independent, so
 * they may be called in any order.
 */
package app.network;

public final class FeatureTogglesBuilder extends MessageBuilderBase2 {
    FeatureTogglesBuilder(byte[] marker) {
        super(FeatureToggles.DEFAULT_INSTANCE);
    }

    /**
     * The argument is stored as given and bit 16 is set even when it is false.
     */
    public final FeatureTogglesBuilder setEnabledE(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledE(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledD(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledD(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledA(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledA(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledG(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledG(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledC(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledC(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledB(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledB(z);
        return this;
    }

    public final FeatureTogglesBuilder setEnabledF(boolean z) {
        copyOnWrite();
        ((FeatureToggles) instance).setEnabledF(z);
        return this;
    }
}
