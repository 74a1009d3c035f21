/*
 * Message type with a private text string and a package-visible iconName, handled entirely through
 * asInterface. Each op code picks one of: a new Marker, a MarkerBuilder, the default, a parser
 * made on first use, or an aNd over the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Marker extends aMt {
    private static volatile Parser<aMt> parser;
    static final Marker defaultInstance = new Marker();
    private String text = "";
    String iconName = "";

    static {
        aMt.RemoteActionCompatParcelizer(Marker.class, defaultInstance);
    }

    private Marker() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 7 (index 6) returns the parser and op 3 (index 2) the aNd. Op 2 and every unlisted
        // code throw a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Marker.parser;
                            // This is double-checked lazy init. Without the second check inside
                            // the lock, two threads could each install a different aMm.
                            if (parser == null) {
                                synchronized (Marker.class) {
                                    parser = Marker.parser;
                                    if (parser == null) {
                                        parser = new aMm(Marker.defaultInstance);
                                        Marker.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Marker.defaultInstance;
                    }
                    return new MarkerBuilder((byte) 0);
                }
                return new Marker();
            }
            // Two entries, one per field.
            Object[] os = new Object[]{"", ""};
            Marker defaultInstance = Marker.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
