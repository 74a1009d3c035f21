/*
 * Seven on/off switches packed into a protocol buffer message, each with a presence bit in
 * bitField0. FeatureTogglesBuilder writes them through the package-private setters, which set the
 * bit before storing the value, and the is getters read the stored booleans. dynamicMethod, which
 * here takes two arguments, gives the runtime the layout, new instances, builders, the default
 * instance and a parser created on first use.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FeatureToggles extends GeneratedMessage {
    static final FeatureToggles DEFAULT_INSTANCE;
    private static volatile Parser<aMt> defaultParser;
    /**
     * Presence bits in order A to G: 1, 2, 4, 8, 16, 32 and 64. For example, setting only C and F
     * leaves 4 + 32 = 36.
     */
    private int bitField0;
    private boolean enabledA;
    private boolean enabledB;
    private boolean enabledC;
    private boolean enabledD;
    private boolean enabledE;
    private boolean enabledF;
    private boolean enabledG;

    private FeatureToggles() {
    }

    static {
        FeatureToggles defaultInstance = new FeatureToggles();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(FeatureToggles.class, defaultInstance);
    }

    /**
     * New builders start from the default instance, where every toggle is false and no presence
     * bit is set.
     */
    public static FeatureTogglesBuilder newBuilder() {
        return (FeatureTogglesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Parser<aMt> messageParser;
        // Case labels run one below the request number; request 2 has no case and reaches the
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new FeatureToggles();
            case 4:
                return new FeatureTogglesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // The second read under the class lock keeps racing first callers from
                    // creating separate parsers.
                    synchronized (FeatureToggles.class) {
                        messageParser = defaultParser;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser(DEFAULT_INSTANCE);
                            defaultParser = messageParser;
                        }
                    }
                    break;
                }
                break;
            default:
                // Any request number without a case raises a NullPointerException by throwing
                // null.
                throw null;
        }
        return messageParser;
    }

    public static FeatureToggles getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabledA() {
        // An unset toggle reads false, the same as one explicitly set to false; only the matching
        // bit in bitField0 tells them apart.
        return this.enabledA;
    }

    public final boolean isEnabledB() {
        return this.enabledB;
    }

    public final boolean isEnabledC() {
        return this.enabledC;
    }

    public final boolean isEnabledD() {
        return this.enabledD;
    }

    public final boolean isEnabledE() {
        return this.enabledE;
    }

    public final boolean isEnabledF() {
        return this.enabledF;
    }

    public final boolean isEnabledG() {
        return this.enabledG;
    }

    final void setEnabledA(boolean z) {
        // Marks the field as present even when z is false, which an unset field never is.
        this.bitField0 |= 1;
        this.enabledA = z;
    }

    final void setEnabledB(boolean z) {
        this.bitField0 |= 2;
        this.enabledB = z;
    }

    final void setEnabledC(boolean z) {
        this.bitField0 |= 4;
        this.enabledC = z;
    }

    final void setEnabledD(boolean z) {
        this.bitField0 |= 8;
        this.enabledD = z;
    }

    final void setEnabledE(boolean z) {
        this.bitField0 |= 16;
        this.enabledE = z;
    }

    final void setEnabledF(boolean z) {
        this.bitField0 |= 32;
        this.enabledF = z;
    }

    final void setEnabledG(boolean z) {
        this.bitField0 |= 64;
        this.enabledG = z;
    }
}
