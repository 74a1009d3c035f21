/*
 * AppConfig is a lite protobuf-style message that holds flags, a nested EventConfig and
 * MeasurementConfig, a byte payload, a name, two message lists and an int list. A shared
 * DEFAULT_INSTANCE is built and registered when the class loads. handleMethod is the single entry
 * point the LiteMessage runtime uses to get the message schema, fresh instances, a
 * ServiceConfigBuilder, the default instance or the parser. The parser is created on first request
 * and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class AppConfig extends LiteMessage
{
    /**
     * Created lazily in handleMethod with double-checked locking; volatile so a fully built parser
     * is visible to other threads.
     */
    private static volatile Parser<aMt> parser;
    static final AppConfig DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private EventConfig settings;
    private boolean debug;
    private boolean verbose;
    private MeasurementConfig config;
    private ByteData source;
    private String name;
    private MessageList primaryItems;
    private MessageList secondaryItems;
    private IntValueList values;
    
    static {
        // Registering at class-load time lets the runtime find the default by class before any
        // instance is parsed or built.
        LiteMessage.registerDefault(AppConfig.class, DEFAULT_INSTANCE = new AppConfig());
    }
    
    /**
     * Scalar and list fields start as empty values rather than null, so getters of a fresh or
     * default message never return null.
     */
    private AppConfig() {
        this.source = ByteData.EMPTY;
        this.name = "";
        this.primaryItems = emptyList();
        this.secondaryItems = emptyList();
        this.values = emptyIntList();
    }
    
    public static AppConfig getDefaultInstance() {
        return AppConfig.DEFAULT_INSTANCE;
    }
    
    @Override
    protected final Object handleMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. Code 1 returns 1, 3 returns schema info, 4 a new message,
        // 5 a new builder, 6 the default instance and 7 the parser.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            // Double-checked locking: the unlocked read covers the common case,
                            // and the re-read under the class lock keeps two first callers from
                            // each creating a parser.
                            Parser<aMt> instance = AppConfig.parser;
                            if (instance == null) {
                                synchronized (AppConfig.class) {
                                    instance = AppConfig.parser;
                                    if (instance == null) {
                                        instance = new DefaultParser(AppConfig.DEFAULT_INSTANCE);
                                        AppConfig.parser = instance;
                                    }
                                }
                            }
                            return instance;
                        }
                        return AppConfig.DEFAULT_INSTANCE;
                    }
                    return new ServiceConfigBuilder(null);
                }
                return new AppConfig();
            }
            // The verifier object sits among the schema entries so the runtime can check enum
            // values of a field when parsing.
            final Object[] array = { "", "", "", "", "", "", "", MetricType.verifier(), "", "", "", "" };
            return buildMessageInfo(AppConfig.DEFAULT_INSTANCE, "", array);
        }
        return (byte)1;
    }
}
