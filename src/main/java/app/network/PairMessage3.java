/*
 * Message holding a key and a value, both LatLng2, plus a bit field that PairMessageBuilder uses
 * to record which were set. Its getters substitute LatLng2.DEFAULT_INSTANCE for an unset field, so
 * readers never see null. A single DEFAULT_INSTANCE, built at class load, backs newBuilder and the
 * asInterface switch. The switch also returns fresh instances, builders and one lazily created
 * parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class PairMessage3
extends aMt {
    /**
     * Bit value 1 marks the key as set and 2 marks the value; 3 means both are set.
     */
    int bitField;
    LatLng2 keyBytes;
    LatLng2 valueBytes;
    static final PairMessage3 DEFAULT_INSTANCE;
    private static volatile Parser<aMt> PARSER;

    static {
        DEFAULT_INSTANCE = new PairMessage3();
        aMt.RemoteActionCompatParcelizer(PairMessage3.class, DEFAULT_INSTANCE);
    }

    private PairMessage3() {
    }

    public static PairMessageBuilder newBuilder() {
        return (PairMessageBuilder)DEFAULT_INSTANCE.invoke();
    }

    public final LatLng2 getKeyBytes() {
        LatLng2 keyBytes = this.keyBytes;
        // On a fresh instance this returns LatLng2.DEFAULT_INSTANCE, since keyBytes starts null.
        return keyBytes == null ? LatLng2.DEFAULT_INSTANCE : keyBytes;
    }

    public final LatLng2 getValueBytes() {
        LatLng2 valueBytes = this.valueBytes;
        return valueBytes == null ? LatLng2.DEFAULT_INSTANCE : valueBytes;
    }

    // Runtime operations selected by method number; unknown numbers throw
    @Override
    protected final Object asInterface(int method, Object arg) {
        // Shifted by one: method 5 builds a PairMessageBuilder and method 6 returns the shared
        // default; method 2 and unknown numbers throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PairMessage3();
            case 4:
                return new PairMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: only the first caller that finds the field empty inside
                // the lock creates the parser.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (PairMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aMm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
