/*
 * Protobuf-lite style message holding a map from string keys to StringsConfig entries. A single
 * default instance is built and registered when the class loads. Builders write entries through
 * getConfigs, which swaps in a mutable copy of the map on first write access, and getConfig reads
 * with a fallback the caller supplies. dynamicMethod is the single entry point LiteMessage uses
 * for per-type operations.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.Map;

public final class ConfigRegistry extends LiteMessage {
    static final ConfigRegistry DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;
    private MessageMap configs_ = MessageMap.emptyMap();

    private ConfigRegistry() {}

    static {
        ConfigRegistry defaultInstance = new ConfigRegistry();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigRegistry.class, defaultInstance);
    }

    public static ConfigRegistry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A null key throws NullPointerException; a key with no entry returns defaultValue, which may
     * itself be null.
     */
    public final StringsConfig getConfig(String key, StringsConfig defaultValue) {
        key.getClass();
        MessageMap configs = configs_;
        StringsConfig config = (StringsConfig) configs.get(key);
        return config != null ? config : defaultValue;
    }

    final Map getConfigs() {
        // The first write access replaces the map with a mutable copy; later calls return that
        // same copy.
        if (!configs_.isMutable()) {
            configs_ = configs_.mutableCopy();
        }
        return configs_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 gives the byte 1, 3 message info, 4 a new empty registry, 5
        // a new builder, 6 the default instance, 7 the parser; 2 and any other code reach the
        // default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array pairs the message info with the ConfigFields map descriptor.
                final Object[] objects = new Object[] { "", ConfigFields.FIELDS};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigRegistry();
            case 4:
                return new ConfigBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER makes the published parser visible,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigRegistry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for unsupported codes.
                throw null;
        }
    }
}
