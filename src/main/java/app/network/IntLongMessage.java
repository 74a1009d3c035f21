/*
 * Message with one int and one long field. asInterface takes its request number minus one and
 * returns a marker byte for 0, an aNd from the default instance and a three-entry array for 2, a
 * new message for 3, an IntLongMessageBuilder for 4, DEFAULT_INSTANCE for 5 and a lazily built
 * parser for 6.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class IntLongMessage extends aMt {
    static final IntLongMessage DEFAULT_INSTANCE = new IntLongMessage();
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    private int intField_;
    private long longField_;

    private IntLongMessage() {
    }

    static {
        // Relies on DEFAULT_INSTANCE being assigned first, which source order of static
        // initializers guarantees.
        aMt.RemoteActionCompatParcelizer(IntLongMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new IntLongMessage();
            }
            if (i2 == 4) {
                return new IntLongMessageBuilder((byte) 0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            // Example: i = 2 gives i2 = 1, which matches no branch and lands here, throwing
            // NullPointerException.
            if (i2 != 6) {
                throw null;
            }
            Parser<aMt> messageSchema = PARSER;
            if (messageSchema != null) {
                return messageSchema;
            }
            // Double-checked locking: the second read keeps two threads from both building an aMm.
            synchronized (IntLongMessage.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
