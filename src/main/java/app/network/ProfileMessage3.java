/*
 * Message with three int fields, three list fields and one long field. asInterface subtracts one
 * from its request number and returns a marker byte for 0, an aNd from the default instance and an
 * eleven-entry array for 2, a new message for 3, a ProfileMessageBuilder for 4, DEFAULT_INSTANCE
 * for 5 and a lazily built parser for 6. Any other offset throws NullPointerException.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ProfileMessage3 extends aMt {
    static final ProfileMessage3 DEFAULT_INSTANCE = new ProfileMessage3();
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    private int intField1_;
    private int intField2_;
    private int intField3_;
    /**
     * All three lists start as the same aNg.asInterface object on every new instance.
     */
    private ProtobufList listA_ = aNg.asInterface;
    private ProtobufList listB_ = aNg.asInterface;
    private ProtobufList listC_ = aNg.asInterface;
    private long longField_;

    private ProfileMessage3() {
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned here.
        aMt.RemoteActionCompatParcelizer(ProfileMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProfileMessage3();
            }
            if (i2 == 4) {
                return new ProfileMessageBuilder((byte) 0);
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
            // The second read under the lock keeps two threads that both saw null from each
            // storing an aMm.
            synchronized (ProfileMessage3.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        // The array references LongFloatMessage, FloatPair and NestedMessage by class at entries
        // three, five and eleven.
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", LongFloatMessage.class, "", FloatPair.class, "", "", "", "", "", NestedMessage.class});
    }
}
