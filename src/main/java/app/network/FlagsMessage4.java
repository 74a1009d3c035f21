/*
 * Message with three boolean and two String fields. asInterface subtracts one from its request
 * number and returns a marker byte for 0, an aNd built from the default instance and a six-entry
 * array for 2, a new message for 3, a FlagsMessageBuilder2 for 4, DEFAULT_INSTANCE for 5 and the
 * shared parser for 6.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class FlagsMessage4 extends aMt {
    static final FlagsMessage4 DEFAULT_INSTANCE = new FlagsMessage4();
    private static volatile Parser<aMt> PARSER;
    private int bitField0_;
    private boolean flag1_;
    private boolean flag2_;
    private boolean flag3_;
    private String name_ = "";
    private String note_ = "";

    private FlagsMessage4() {
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already non-null when
        // handed over here.
        aMt.RemoteActionCompatParcelizer(FlagsMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new FlagsMessage4();
            }
            if (i2 == 4) {
                return new FlagsMessageBuilder2((byte) 0);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            // Offset 1 and anything past 6 reach here; throw null raises NullPointerException.
            if (i2 != 6) {
                throw null;
            }
            Parser<aMt> messageSchema = PARSER;
            if (messageSchema != null) {
                return messageSchema;
            }
            // Reading again under the lock keeps racing threads from each creating an aMm;
            // volatile lets other threads see the stored parser.
            synchronized (FlagsMessage4.class) {
                messageSchema = PARSER;
                if (messageSchema == null) {
                    messageSchema = new aMm(DEFAULT_INSTANCE);
                    PARSER = messageSchema;
                }
            }
            return messageSchema;
        }
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }
}
