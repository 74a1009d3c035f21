/*
 * Message type of one int and four booleans. asInterface maps an op code to one of: a new Flags, a
 * FlagsBuilder2, the shared default, a parser created once on demand, or an aNd made from the
 * default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Flags extends aMt {
    private static volatile Parser<aMt> parser;
    static final Flags defaultInstance = new Flags();
    int bits;
    boolean enabled;
    boolean visible;
    boolean locked;
    boolean archived;

    static {
        // defaultInstance is already set when this runs, because static initializers execute top
        // to bottom.
        aMt.RemoteActionCompatParcelizer(Flags.class, defaultInstance);
    }

    private Flags() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // For example, op 5 becomes index 4 and returns a FlagsBuilder2. Op 2 becomes index 1,
        // matches no branch and throws a NullPointerException via throw null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Flags.parser;
                            if (parser == null) {
                                // Re-reading the volatile field inside the lock keeps two racing
                                // first callers from each storing their own aMm.
                                synchronized (Flags.class) {
                                    parser = Flags.parser;
                                    if (parser == null) {
                                        parser = new aMm(Flags.defaultInstance);
                                        Flags.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Flags.defaultInstance;
                    }
                    return new FlagsBuilder2((byte) 0);
                }
                return new Flags();
            }
            Object[] os = new Object[]{"", "", "", "", ""};
            Flags defaultInstance = Flags.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
