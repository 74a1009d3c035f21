/*
 * Message with two optional sub-messages, metadata and settings. Its default instance is created
 * and registered at class load. parseFrom decodes bytes through LiteMessage against that instance,
 * newBuilder gets a builder from it, and dynamicMethod answers LiteMessage's per-type requests.
 * The getters never return null, because an unset field yields the sub-message's default instance.
 */
package app.network;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.protobuf.Parser;

public final class ConfigResponse extends LiteMessage {
    static final ConfigResponse DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    /**
     * Presence bits; setMetadata sets bit 0 (value 1).
     */
    private int bitField0_;
    private AppConfig metadata_;
    private ClientMetrics settings_;

    private ConfigResponse() {}

    static {
        ConfigResponse defaultInstance = new ConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigResponse.class, defaultInstance);
    }

    public static AppConfigBuilder newBuilder() {
        return (AppConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Decoding failures surface as the declared zzaeh.
     */
    public static ConfigResponse parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws zzaeh {
        return (ConfigResponse) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final ClientMetrics getSettings() {
        ClientMetrics clientMetrics = settings_;
        // An unset settings_ reads as ClientMetrics' default instance, so callers need no null
        // check.
        return clientMetrics == null ? ClientMetrics.getDefaultInstance() : clientMetrics;
    }

    public final AppConfig getMetadata() {
        AppConfig appConfig = metadata_;
        return appConfig == null ? AppConfig.getDefaultInstance() : appConfig;
    }

    final void setMetadata(AppConfig value) {
        // A null value throws NullPointerException here, before the field or the presence bit
        // changes.
        value.getClass();
        metadata_ = value;
        // ORing keeps any other presence bits; for example, a bitField0_ of 0 becomes 1.
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // 1 gives the byte 1, 3 message info, 4 a new instance, 5 an AppConfigBuilder, 6 the
        // default instance, 7 the lazily made parser; 2 and any other code throw
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[] { "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigResponse();
            case 4:
                return new AppConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field and the re-read under the class lock make sure only one
                // parser is created and published.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
