/*
 * Message with one list field whose dynamicMethod answers numbered requests. Mode 1 always reports
 * 1, and mode 3 builds a field description naming PhaseRangeCheck.INSTANCE. Mode 4 makes a fresh
 * instance, mode 5 a SessionBuilder2 and mode 6 the shared default. Mode 7 (mode - 1 = 6) leaves
 * the switch and returns a parser that is built once and cached. The static block creates and
 * registers the default instance when the class is initialized.
 */
package app.network;

import com.google.protobuf.Parser;

public final class AttributionRecord extends GeneratedMessageLite {
    static final AttributionRecord defaultInstance;
    private ListField sources;
    private static volatile Parser<aMt> parser;
    static {
        AttributionRecord message = new AttributionRecord();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(AttributionRecord.class, message);
    }
    private AttributionRecord() {
        this.sources = EmptyLists.EMPTY;
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(AttributionRecord.defaultInstance, "", new Object[]{"", PhaseRangeCheck.INSTANCE});
            case 3:
                return new AttributionRecord();
            case 4:
                return new SessionBuilder2((byte) 0);
            case 5:
                return AttributionRecord.defaultInstance;
            case 6:
                break;
            default:
                // Mode 2 and any mode outside 1 to 7 end here, and throw null raises a
                // NullPointerException.
                throw null;
        }
        Parser<aMt> schema = AttributionRecord.parser;
        if(schema == null) {
            synchronized(AttributionRecord.class) {
                schema = AttributionRecord.parser;
                if(schema == null) {
                    schema = new LazyParser(AttributionRecord.defaultInstance);
                    AttributionRecord.parser = schema;
                }
            }
        }
        return schema;
    }
}
