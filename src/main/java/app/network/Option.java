/*
 * Message type holding an Object payload and an int kind that starts at 0. asInterface dispatches
 * to one of: a new Option, a StatusBuilderBase, the default, a lazily made parser, or an aNd whose
 * table names Bounds and Toggle.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Option extends aMt {
    private static volatile Parser<aMt> parser;
    static final Option defaultInstance = new Option();
    private Object payload;
    private int kind = 0;

    static {
        // Runs once at class load, after defaultInstance is built.
        aMt.RemoteActionCompatParcelizer(Option.class, defaultInstance);
    }

    private Option() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 5 returns a StatusBuilderBase and op 1 returns (byte) 1. Op 2, or any code above 7,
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
                            Parser<aMt> parser = Option.parser;
                            if (parser == null) {
                                // The second null check under the lock stops a duplicate aMm.
                                synchronized (Option.class) {
                                    parser = Option.parser;
                                    if (parser == null) {
                                        parser = new aMm(Option.defaultInstance);
                                        Option.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Option.defaultInstance;
                    }
                    return new StatusBuilderBase((byte) 0);
                }
                return new Option();
            }
            // Four entries: two strings followed by the Bounds and Toggle class literals.
            Object[] os = new Object[]{"", "", Bounds.class, Toggle.class};
            Option defaultInstance = Option.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
