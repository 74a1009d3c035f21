/*
 * Protobuf-lite message with a single Converter field and, unlike the other records, no bit-field
 * word. Its schema entries name ScaleRecord.class, pairing that field with the ScaleRecord message
 * type. SettingsRoot holds one of these as a field. asInterface serves the runtime's requests and
 * creates its parser lazily under a class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TypeRegistry
        extends GeneratedMessageLite {
    static final TypeRegistry DEFAULT_INSTANCE = new TypeRegistry();
    private static volatile Parser<aMt> parser;
    /**
     * Starts as Converters.EMPTY rather than null, so a new registry never holds a null converter.
     */
    private Converter converter = Converters.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(TypeRegistry.class, DEFAULT_INSTANCE);
    }

    private TypeRegistry() {
    }

    @Override
    protected final Object asInterface(int n, Object object) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arrobject = new Object[]{"", ScaleRecord.class};
                TypeRegistry typeRegistry = DEFAULT_INSTANCE;
                return new RawMessageInfo(typeRegistry, "", arrobject);
            }
            case 3: {
                return new TypeRegistry();
            }
            case 4: {
                return new TypeRegistryBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        Parser<aMt> localParser = parser;
        if (localParser == null) {
            synchronized (TypeRegistry.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new LazyParser(DEFAULT_INSTANCE);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }
}
