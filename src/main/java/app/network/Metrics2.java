/*
 * Message type of seven private ints, created, built and parsed through the op-code dispatch in
 * asInterface. It returns one of: a new Metrics2, an ExtraBuilder, the default, a parser created
 * once, or an aNd over the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Metrics2 extends aMt {
    private static volatile Parser<aMt> parser;
    static final Metrics2 defaultInstance = new Metrics2();
    private int width;
    private int height;
    private int depth;
    private int rows;
    private int columns;
    private int offset;
    private int limit;

    static {
        // Because defaultInstance is declared above this block, it is assigned before the
        // registration call runs.
        aMt.RemoteActionCompatParcelizer(Metrics2.class, defaultInstance);
    }

    private Metrics2() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Traced: op 3 is index 2 and returns the aNd; op 6 is index 5 and returns the default. Op
        // 2 is index 1, matches no branch and hits throw null, a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Metrics2.parser;
                            if (parser == null) {
                                // Locking on the class means concurrent first calls store a single
                                // parser.
                                synchronized (Metrics2.class) {
                                    parser = Metrics2.parser;
                                    if (parser == null) {
                                        parser = new aMm(Metrics2.defaultInstance);
                                        Metrics2.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Metrics2.defaultInstance;
                    }
                    return new ExtraBuilder((byte) 0);
                }
                return new Metrics2();
            }
            // Seven entries, matching the seven int fields.
            Object[] os = new Object[]{"", "", "", "", "", "", ""};
            Metrics2 defaultInstance = Metrics2.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
