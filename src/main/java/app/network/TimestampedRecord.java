/*
 * Message that pairs a count code with a long timestamp; ConnectorSet holds two of these as first
 * and second. StateRangeCheck in its info array accepts only 0 to 2. Its dispatch method returns a
 * TimestampedRecordBuilder for builder requests and creates one LazyParser on first demand.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimestampedRecord extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final TimestampedRecord instance = new TimestampedRecord();
    private int flags;
    private int count;
    private long timestamp;

    static {
        registerDefaultInstance(TimestampedRecord.class, instance);
    }

    private TimestampedRecord() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // StateRangeCheck is the only checker in this array.
                Object[] info = {"", "", StateRangeCheck.INSTANCE, ""};
                TimestampedRecord instance = TimestampedRecord.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new TimestampedRecord();
            case 4:
                return new TimestampedRecordBuilder((byte) 0);
            case 5:
                return TimestampedRecord.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (TimestampedRecord.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(TimestampedRecord.instance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }
}
