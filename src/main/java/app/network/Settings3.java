/*
 * Message type with a private int and two private LatLng2 fields. asInterface maps op codes to one
 * of: a new Settings3, a GroupBuilder, the shared default, a lazily built parser, or an aNd over
 * the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Settings3 extends aMt {
    private static volatile Parser<aMt> parser;
    static final Settings3 defaultInstance = new Settings3();
    private int version;
    private LatLng2 primaryLabel;
    private LatLng2 secondaryLabel;

    static {
        // Placed after the defaultInstance initializer, so the instance passed is already
        // constructed.
        aMt.RemoteActionCompatParcelizer(Settings3.class, defaultInstance);
    }

    private Settings3() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 5 (index 4) returns a GroupBuilder. Op 2, and any code outside 1 and 3 to 7, throws a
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
                            Parser<aMt> parser = Settings3.parser;
                            // The volatile read avoids locking once the parser exists; the locked
                            // re-read prevents a second aMm.
                            if (parser == null) {
                                synchronized (Settings3.class) {
                                    parser = Settings3.parser;
                                    if (parser == null) {
                                        parser = new aMm(Settings3.defaultInstance);
                                        Settings3.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Settings3.defaultInstance;
                    }
                    return new GroupBuilder((byte) 0);
                }
                return new Settings3();
            }
            // Three entries, one per field.
            Object[] os = new Object[]{"", "", ""};
            Settings3 defaultInstance = Settings3.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
