/*
 * Message with one int value and a presence mask; ColorVerifier validates that value's entry in
 * the message info. Its dispatch method returns a ChartBuilder for builder requests, the
 * registered default for default requests, and a LazyParser created once under the class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SingleValueRecord extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final SingleValueRecord instance = new SingleValueRecord();
    private int flags;
    private int value;

    static {
        registerDefaultInstance(SingleValueRecord.class, instance);
    }

    private SingleValueRecord() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", ColorVerifier.INSTANCE};
                SingleValueRecord instance = SingleValueRecord.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new SingleValueRecord();
            case 4:
                return new ChartBuilder((byte) 0);
            case 5:
                return SingleValueRecord.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    // Each message class in this package locks on its own class object, so parser
                    // creation for one type never waits on another type.
                    synchronized (SingleValueRecord.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(SingleValueRecord.instance);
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
