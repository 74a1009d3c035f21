/*
 * Message type with no fields of its own: its schema gets a null object array and its builder is a
 * PlaceBuilder. The shared default instance is created first and then registered in the static
 * block. asInterface hands out that instance, new instances and one lazily created parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LocationKind extends GeneratedMessageLite {
    static final LocationKind defaultInstance = new LocationKind();
    private static volatile Parser<aMt> parser;

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                LocationKind locationKind = defaultInstance;
                // There are no field entries, so the schema is built from a null array rather than
                // an empty one.
                return new RawMessageInfo(locationKind, "", (Object[]) null);
            case 3:
                return new LocationKind();
            case 4:
                return new PlaceBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (LocationKind.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw null;
        }
    }

    static {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order, so a non-null instance is registered.
        GeneratedMessageLite.registerDefaultInstance(LocationKind.class, defaultInstance);
    }

    private LocationKind() {
    }
}
