/*
 * Message type holding an int size, a Hint origin and a SessionState extent. Its only entry point
 * is asInterface, which takes an op code and returns one of: a new Bounds, a BoundsBuilder, the
 * shared default, a parser made on first use, or an aNd built from the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Bounds extends aMt {
    private static volatile Parser<aMt> parser;
    static final Bounds defaultInstance = new Bounds();
    private int size;
    private Hint origin;
    private SessionState extent;

    static {
        // Static initializers run top to bottom, so defaultInstance is already built when this
        // call receives it.
        aMt.RemoteActionCompatParcelizer(Bounds.class, defaultInstance);
    }

    private Bounds() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Index is op minus one. Op 1 returns (byte) 1, op 3 the aNd, op 4 a new Bounds, op 5 a
        // builder, op 6 the default and op 7 the parser. Op 2 and every other value reach throw
        // null, which raises a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Bounds.parser;
                            if (parser == null) {
                                // The volatile field plus the re-read under the class lock mean
                                // concurrent first calls create and publish a single aMm.
                                synchronized (Bounds.class) {
                                    parser = Bounds.parser;
                                    if (parser == null) {
                                        parser = new aMm(Bounds.defaultInstance);
                                        Bounds.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Bounds.defaultInstance;
                    }
                    return new BoundsBuilder((byte) 0);
                }
                return new Bounds();
            }
            Object[] os = new Object[]{"", "", ""};
            Bounds defaultInstance = Bounds.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
