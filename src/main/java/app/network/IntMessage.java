/*
 * Message holding one int field. asInterface subtracts one from its request number and returns a
 * marker byte for 0, an aNd from the default instance and a two-entry array for 2, a new
 * IntMessage for 3, an IntMessageBuilder for 4, DEFAULT_INSTANCE for 5 and the shared parser for
 * 6.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class IntMessage extends aMt {
    static final IntMessage DEFAULT_INSTANCE = new IntMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    private int intField_;

    private IntMessage() {
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in source order.
        aMt.RemoteActionCompatParcelizer(IntMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new IntMessage();
            }
            if (i2 == 4) {
                return new IntMessageBuilder((byte) 0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            // Offsets 1 and above 6 end here with a NullPointerException.
            if (i2 != 6) {
                throw null;
            }
            Parser<aMt> messageSchema = PARSER;
            if (messageSchema != null) {
                return messageSchema;
            }
            // The lock plus the volatile field make all threads get the same single aMm.
            synchronized (IntMessage.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
