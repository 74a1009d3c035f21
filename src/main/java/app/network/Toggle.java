/*
 * Message type of three private booleans. asInterface dispatches op codes to one of: a new Toggle,
 * a ToggleBuilder, the default, a parser created on first request, or an aNd over the default.
 * Option's entry table refers to this class.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Toggle extends aMt {
    private static volatile Parser<aMt> parser;
    static final Toggle defaultInstance = new Toggle();
    private boolean on;
    private boolean pinned;
    private boolean hidden;

    static {
        // defaultInstance is assigned first, so registration receives a real object.
        aMt.RemoteActionCompatParcelizer(Toggle.class, defaultInstance);
    }

    private Toggle() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 7 (index 6) returns the parser and op 1 returns (byte) 1. Op 2 ends in throw null, a
        // NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Toggle.parser;
                            if (parser == null) {
                                // Locking only while the field is null keeps later calls
                                // lock-free.
                                synchronized (Toggle.class) {
                                    parser = Toggle.parser;
                                    if (parser == null) {
                                        parser = new aMm(Toggle.defaultInstance);
                                        Toggle.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Toggle.defaultInstance;
                    }
                    return new ToggleBuilder((byte) 0);
                }
                return new Toggle();
            }
            Object[] os = new Object[]{"", "", ""};
            Toggle defaultInstance = Toggle.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
