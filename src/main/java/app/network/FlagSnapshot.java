/*
 * Holds a list of flags behind a shared default instance. parseFrom passes bytes and a registry to
 * NG.onTransact with that instance, and read answers numbered requests with instances, a builder
 * or a parser.
 */
package app.network;

import com.google.android.gms.internal.measurement.zzaeh;

import java.util.List;

public final class FlagSnapshot extends NG {
    static final FlagSnapshot DEFAULT_INSTANCE;
    private NW flags = RemoteActionCompatParcelizer();
    private static volatile Ow PARSER;

    static {
        FlagSnapshot instance = new FlagSnapshot();
        DEFAULT_INSTANCE = instance;
        NG.read(FlagSnapshot.class, instance);
    }

    private FlagSnapshot() {
    }

    public static FlagSnapshot parseFrom(byte[] bArr, Nt registry) throws zzaeh {
        NG pk = NG.onTransact(DEFAULT_INSTANCE, bArr, registry);
        return (FlagSnapshot) pk;
    }

    @Override
    protected final Object read(int i, Object obj, Object obj2) {
        // The switch is keyed on i - 1: 0 gives byte 1, 2 the asInterface result over a
        // one-element empty-string array, 3 a new snapshot, 4 a SnapshotBuilder, 5
        // DEFAULT_INSTANCE and 6 the parser. Any other value, including i of 2, reaches throw
        // null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{""};
                return asInterface(DEFAULT_INSTANCE,"", objArr);
            case 3:
                return new FlagSnapshot();
            case 4:
                return new SnapshotBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one ND, even when
                // threads race.
                Ow parser = PARSER;
                if (parser == null) {
                    synchronized (FlagSnapshot.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ND(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public final List getFlags() {
        return flags;
    }
}
