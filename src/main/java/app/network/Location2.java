package app.network;

import com.google.protobuf.Parser;

/**
 * The location message that SessionState (settings_), ConnectorInfo (location), FuelPrice (updatedAt)
 * and LabelMessage3 (extra) hold. Nothing reads a field of it, so it carries none.
 */
public final class Location2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final Location2 defaultInstance;

    static {
        defaultInstance = new Location2();
        GeneratedMessageLite.registerDefaultInstance(Location2.class, defaultInstance);
    }

    private Location2() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new Location2();
            case 4:
                return new Location2Builder();
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> localParser = parser;
                if (localParser == null) {
                    synchronized (Location2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    /** Its builder. */
    public static final class Location2Builder extends GeneratedBuilder {
        Location2Builder() {
            super(defaultInstance);
        }
    }
}
