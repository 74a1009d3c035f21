/*
 * EventConfig is a lite protobuf-style message with a long value and a name. A shared
 * DEFAULT_INSTANCE is registered when the class loads. handleMethod serves the runtime with schema
 * info, new instances, an EventConfigBuilder, the default instance and a lazily created,
 * double-checked parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class EventConfig extends LiteMessage
{
    private static volatile Parser<aMt> parser;
    static final EventConfig DEFAULT_INSTANCE;
    /**
     * Presence bits for the fields; no accessor here reads them.
     */
    private int bitField;
    private long value;
    private String name;
    
    static {
        LiteMessage.registerDefault(EventConfig.class, DEFAULT_INSTANCE = new EventConfig());
    }
    
    /**
     * name starts empty and value starts at 0, so the default instance reads as empty rather than
     * null.
     */
    private EventConfig() {
        this.name = "";
    }
    
    public static EventConfig getDefaultInstance() {
        return EventConfig.DEFAULT_INSTANCE;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final long getValue() {
        return this.value;
    }
    
    @Override
    protected final Object handleMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. Code 1 returns 1, 3 returns schema info, 4 a new message,
        // 5 a builder, 6 the default and 7 the parser.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            // The re-read under the class lock keeps concurrent first callers from
                            // each storing a parser.
                            Parser<aMt> instance = EventConfig.parser;
                            if (instance == null) {
                                synchronized (EventConfig.class) {
                                    instance = EventConfig.parser;
                                    if (instance == null) {
                                        instance = new DefaultParser(EventConfig.DEFAULT_INSTANCE);
                                        EventConfig.parser = instance;
                                    }
                                }
                            }
                            return instance;
                        }
                        return EventConfig.DEFAULT_INSTANCE;
                    }
                    return new EventConfigBuilder(null);
                }
                return new EventConfig();
            }
            // The schema info lists the message fields for the runtime.
            final Object[] array = { "", "", "" };
            return buildMessageInfo(EventConfig.DEFAULT_INSTANCE, "", array);
        }
        return (byte)1;
    }
}
