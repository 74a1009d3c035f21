/*
 * Message with a case number, a value slot and a NestedMessage field. asInterface subtracts one
 * from its request number and returns a marker byte for 0, an aNd from the default instance and a
 * six-entry array naming IntLongMessage and IntPairMessage2 for 2, a new message for 3, a builder
 * for 4, DEFAULT_INSTANCE for 5 and the shared parser for 6.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class OneOfMessage extends aMt {
    static final OneOfMessage DEFAULT_INSTANCE = new OneOfMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    /**
     * Each instance starts with case 0 and a null value.
     */
    private int oneOfCase_ = 0;
    private Object oneOfValue_;
    private NestedMessage nestedMessage_;

    private OneOfMessage() {
    }

    static {
        // DEFAULT_INSTANCE is declared above, so it is set before this call.
        aMt.RemoteActionCompatParcelizer(OneOfMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new OneOfMessage();
            }
            if (i2 == 4) {
                return new OneOfMessageBuilder((byte) 0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            Parser<aMt> messageSchema = PARSER;
            if (messageSchema != null) {
                return messageSchema;
            }
            // Checked twice so that only one aMm is ever assigned to PARSER.
            synchronized (OneOfMessage.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", IntLongMessage.class, IntPairMessage2.class});
    }
}
