/*
 * Message type pairing a private string with a list field. asInterface's op codes select one of: a
 * new Hint, a HintBuilder, the default, a lazily created parser, or an aNd whose table also names
 * VehicleStatus.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class Hint extends aMt {
    private static volatile Parser<aMt> parser;
    static final Hint defaultInstance = new Hint();
    private String text = "";
    /**
     * Every new Hint starts with the shared object from aNg.asInterface, not a fresh list per
     * instance.
     */
    private ProtobufList position = aNg.asInterface;

    static {
        aMt.RemoteActionCompatParcelizer(Hint.class, defaultInstance);
    }

    private Hint() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Index is op minus one. Op 6 gives the default instance and op 1 gives (byte) 1;
        // unmatched ops such as 2 throw a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Hint.parser;
                            // The parser is created lazily under the class lock; the volatile
                            // field makes the finished parser visible to other threads.
                            if (parser == null) {
                                synchronized (Hint.class) {
                                    parser = Hint.parser;
                                    if (parser == null) {
                                        parser = new aMm(Hint.defaultInstance);
                                        Hint.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Hint.defaultInstance;
                    }
                    return new HintBuilder((byte) 0);
                }
                return new Hint();
            }
            Object[] os = new Object[]{"", "", VehicleStatus.class};
            Hint defaultInstance = Hint.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
