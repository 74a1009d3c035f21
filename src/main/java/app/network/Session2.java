/*
 * Message type with an int state, a LabelInfo2, a Metadata, a token string and a header list. It
 * is reached through asInterface and getDefaultInstance. Op codes pick one of: a new Session2, an
 * EmptyBuilderBase, the default, a parser created once, or an aNd over the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class Session2 extends aMt {
    private static volatile Parser<aMt> parser;
    static final Session2 defaultInstance = new Session2();
    private int state;
    LabelInfo2 start;
    private Metadata meta;
    private String token = "";
    /**
     * Package-visible, and set to the static aNg.asInterface object in each new Session2.
     */
    ProtobufList header = aNg.asInterface;

    static {
        aMt.RemoteActionCompatParcelizer(Session2.class, defaultInstance);
    }

    private Session2() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 6 here returns the same object as getDefaultInstance, and op 1 yields (byte) 1. Op 2
        // throws a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Session2.parser;
                            if (parser == null) {
                                // The re-check inside the lock ensures only one aMm is stored.
                                synchronized (Session2.class) {
                                    parser = Session2.parser;
                                    if (parser == null) {
                                        parser = new aMm(Session2.defaultInstance);
                                        Session2.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Session2.defaultInstance;
                    }
                    return new EmptyBuilderBase((byte) 0);
                }
                return new Session2();
            }
            Object[] os = new Object[]{"", "", "", "", ""};
            Session2 defaultInstance = Session2.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }

    /**
     * Exposes the instance built at class load; every call returns the same object.
     */
    public static Session2 getDefaultInstance() {
        return defaultInstance;
    }
}
