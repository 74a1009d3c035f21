/*
 * Message holding a duration and a presence bitField. Its dispatcher answers mode 1 with 1, mode 3
 * with a field description naming ModeVerifier3.INSTANCE (which accepts 0 to 4), mode 4 with a new
 * instance and mode 5 with a TimingRecordBuilder. Mode 6 gives the shared default and mode 7 the
 * parser. Mode 2 and unknown modes throw a NullPointerException.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimingRecord extends GeneratedMessageLite {
    private int bitField;
    static final TimingRecord defaultInstance;
    private int durationMillis;
    private static volatile Parser<aMt> parser;
    static {
        TimingRecord message = new TimingRecord();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(TimingRecord.class, message);
    }
    private TimingRecord() {
        super();
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(TimingRecord.defaultInstance, "", new Object[]{"", "", ModeVerifier3.INSTANCE});
            case 3:
                return new TimingRecord();
            case 4:
                return new TimingRecordBuilder((byte) 0);
            case 5:
                return TimingRecord.defaultInstance;
            case 6:
                break;
            default:
                throw null;
        }
        Parser<aMt> schema = TimingRecord.parser;
        // The volatile field is read into a local and checked again under the class lock, so two
        // first callers cannot store different parsers.
        if(schema == null) {
            synchronized(TimingRecord.class) {
                schema = TimingRecord.parser;
                if(schema == null) {
                    schema = new LazyParser(TimingRecord.defaultInstance);
                    TimingRecord.parser = schema;
                }
            }
        }
        return schema;
    }
}
