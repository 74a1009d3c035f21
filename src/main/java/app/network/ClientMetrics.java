/*
 * ClientMetrics is a lite protobuf-style message that holds flags, a timestamp, nested EventConfig
 * and MeasurementConfig, a byte source, a name, two message lists and an int list of MetricType
 * numbers. Presence of some fields is tracked as bits in bitField. Instances come from the
 * registered DEFAULT_INSTANCE, from newBuilder, or from the runtime through handleMethod, which
 * also serves the schema and a lazily created parser. The timestamp setter is package-private, so
 * outside code changes it through ClientMetricsBuilder.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class ClientMetrics extends LiteMessage
{
    private static volatile Parser<aMt> parser;
    /**
     * Shared by every values view to turn raw ints into MetricType entries.
     */
    private static final IntConverter TYPE_CONVERTER;
    static final ClientMetrics DEFAULT_INSTANCE;
    /**
     * Presence bits seen here: 0x1 for source, 0x8 for timestamp and 0x10 for settings.
     */
    private int bitField;
    private boolean enabled;
    private long timestamp;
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
        TYPE_CONVERTER = new EnumValueMapper();
        LiteMessage.registerDefault(ClientMetrics.class, DEFAULT_INSTANCE = new ClientMetrics());
    }
    
    /**
     * Defaults are empty values, not null, so getters are non-null on new and default instances.
     */
    private ClientMetrics() {
        this.source = ByteData.EMPTY;
        this.name = "";
        this.primaryItems = emptyList();
        this.secondaryItems = emptyList();
        this.values = emptyIntList();
    }
    
    public static ClientMetricsBuilder newBuilder() {
        // createBuilder starts from the default instance; the cast holds because handleMethod code
        // 5 returns a ClientMetricsBuilder.
        return (ClientMetricsBuilder)((LiteMessage)ClientMetrics.DEFAULT_INSTANCE).createBuilder();
    }
    
    public static ClientMetrics getDefaultInstance() {
        return ClientMetrics.DEFAULT_INSTANCE;
    }
    
    public final boolean hasSource() {
        // Reports whether the source bit was set; a source equal to ByteData.EMPTY may still be
        // present.
        return (this.bitField & 0x1) != 0x0;
    }
    
    public final ByteData getSource() {
        return this.source;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    public final List getPrimaryItems() {
        return this.primaryItems;
    }
    
    public final List getSecondaryItems() {
        return this.secondaryItems;
    }
    
    public final List getValuesList() {
        // Builds a new converting view on every call. An int with no MetricType reads as
        // MetricType.UNKNOWN rather than null.
        return new ConvertingList(this.values, ClientMetrics.TYPE_CONVERTER);
    }
    
    public final boolean hasSettings() {
        // Tests bit 0x10 only; getSettings still returns a non-null default when this is false.
        return (this.bitField & 0x10) != 0x0;
    }
    
    public final boolean isDebug() {
        return this.debug;
    }
    
    public final boolean isVerbose() {
        return this.verbose;
    }
    
    public final EventConfig getSettings() {
        // A null field is replaced by the shared default, so callers never have to check for null.
        final EventConfig settings = this.settings;
        EventConfig defaultInstance;
        if (settings == null) {
            defaultInstance = EventConfig.getDefaultInstance();
        }
        else {
            defaultInstance = settings;
        }
        return defaultInstance;
    }
    
    public final MeasurementConfig getConfig() {
        // Same null-to-default rule as getSettings.
        final MeasurementConfig config = this.config;
        MeasurementConfig defaultInstance;
        if (config == null) {
            defaultInstance = MeasurementConfig.getDefaultInstance();
        }
        else {
            defaultInstance = config;
        }
        return defaultInstance;
    }
    
    final void setTimestamp(final long timestamp) {
        // The presence bit is set even when the timestamp is 0, so a zero that was written can be
        // told apart from an unset field.
        this.bitField |= 0x8;
        this.timestamp = timestamp;
    }
    
    @Override
    protected final Object handleMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. Code 1 returns 1, 3 returns schema info, 4 a new message,
        // 5 a ClientMetricsBuilder, 6 the default instance and 7 the parser.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            // Double-checked locking on the class, so only one parser is ever
                            // stored.
                            Parser<aMt> instance = ClientMetrics.parser;
                            if (instance == null) {
                                synchronized (ClientMetrics.class) {
                                    instance = ClientMetrics.parser;
                                    if (instance == null) {
                                        instance = new DefaultParser(ClientMetrics.DEFAULT_INSTANCE);
                                        ClientMetrics.parser = instance;
                                    }
                                }
                            }
                            return instance;
                        }
                        return ClientMetrics.DEFAULT_INSTANCE;
                    }
                    return new ClientMetricsBuilder(null);
                }
                return new ClientMetrics();
            }
            // The verifier in this schema array lets the runtime check enum values of a field when
            // parsing.
            final Object[] array = { "", "", "", "", "", "", "", "", MetricType.verifier(), "", "", "", "" };
            return buildMessageInfo(ClientMetrics.DEFAULT_INSTANCE, "", array);
        }
        return (byte)1;
    }
}
