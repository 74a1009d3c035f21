/*
 * Message with one list field. asInterface subtracts one from its request number and returns a
 * marker byte for 0, an aNd from the default instance and a two-entry array naming
 * ExternalMessage.class for 2, a new message for 3, a ListMessageBuilder for 4, DEFAULT_INSTANCE
 * for 5 and the shared parser for 6.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ListMessage2 extends aMt {
    static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();
    private static volatile Parser<aMt> PARSER;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with this same shared aNg value.
     */
    private ProtobufList items_ = aNg.asInterface;

    private ListMessage2() {
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is non-null here.
        aMt.RemoteActionCompatParcelizer(ListMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ListMessage2();
            }
            if (i2 == 4) {
                return new ListMessageBuilder((byte) 0);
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
            // The volatile read above skips this lock once PARSER is set; the re-read inside
            // prevents a second aMm.
            synchronized (ListMessage2.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", ExternalMessage.class});
    }
}
