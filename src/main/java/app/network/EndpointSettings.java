/*
 * Describes an endpoint setup as a protocol buffer message: a timeout, an enabled switch and two
 * nested FlagConfigs entries. EndpointSettingsBuilder changes it through the package-private
 * setters, and each setter marks its field as present in bitField0. The has methods read those
 * bits, and the endpoint getters return FlagConfigs' default instance while an endpoint is unset.
 * dynamicMethod supplies the runtime with the field layout, new instances, builders, the default
 * instance and a parser created on first use.
 */
package app.network;

import com.google.protobuf.Parser;

public final class EndpointSettings extends GeneratedMessage {
    static final EndpointSettings DEFAULT_INSTANCE;
    private static volatile Parser<aMt> defaultParser;
    /**
     * Presence bits: 1 is timeoutMillis, 2 is primaryEndpoint, 4 is fallbackEndpoint and 8 is
     * enabled. For example, setting only the timeout and the enabled switch leaves 9.
     */
    private int bitField0;
    private boolean enabled;
    private FlagConfigs fallbackEndpoint;
    private FlagConfigs primaryEndpoint;
    private int timeoutMillis;

    private EndpointSettings() {
    }

    static {
        EndpointSettings defaultInstance = new EndpointSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EndpointSettings.class, defaultInstance);
    }

    /**
     * Creates a new builder through the default instance, so the builder starts with every field
     * unset.
     */
    public static EndpointSettingsBuilder newBuilder() {
        return (EndpointSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final FlagConfigs getFallbackEndpoint() {
        // An unset endpoint reads as FlagConfigs' default instance rather than null, so callers
        // can chain getters without a null check.
        FlagConfigs flagConfigs = this.fallbackEndpoint;
        return flagConfigs == null ? FlagConfigs.getDefaultInstance() : flagConfigs;
    }

    public final FlagConfigs getPrimaryEndpoint() {
        FlagConfigs flagConfigs = this.primaryEndpoint;
        return flagConfigs == null ? FlagConfigs.getDefaultInstance() : flagConfigs;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Parser<aMt> messageParser;
        // Request numbers arrive one higher than the case labels, so request 1 hits case 0;
        // request 2 has no case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new EndpointSettings();
            case 4:
                return new EndpointSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                messageParser = defaultParser;
                if (messageParser == null) {
                    // The field is checked again under the class lock so that concurrent first
                    // requests share one parser.
                    synchronized (EndpointSettings.class) {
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
                // Any other request number throws a NullPointerException, because throwing null
                // raises one.
                throw null;
        }
        return messageParser;
    }

    final void setPrimaryEndpoint(FlagConfigs flagConfigs) {
        // getClass() on a null argument throws a NullPointerException before the field or its
        // presence bit is touched.
        flagConfigs.getClass();
        this.primaryEndpoint = flagConfigs;
        this.bitField0 |= 2;
    }

    public final boolean hasTimeoutMillis() {
        // True once setTimeoutMillis has run, even if the value set was 0; getTimeoutMillis alone
        // cannot tell 0 from unset.
        return (this.bitField0 & 1) != 0;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final boolean hasFallbackEndpoint() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        // Returns false both when unset and when set to false; use hasEnabled to tell them apart.
        return this.enabled;
    }

    final void setTimeoutMillis(int i) {
        this.bitField0 |= 1;
        this.timeoutMillis = i;
    }

    final void setFallbackEndpoint(FlagConfigs flagConfigs) {
        this.fallbackEndpoint = flagConfigs;
        this.bitField0 |= 4;
    }

    final void setEnabled(boolean z) {
        this.bitField0 |= 8;
        this.enabled = z;
    }
}
