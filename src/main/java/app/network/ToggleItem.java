/*
 * Message type with two boolean fields and an int id_, built and registered as a shared default
 * instance at class load. asInterface reports it as initialized and builds the schema from the
 * default and a three-entry array. It also creates new instances and ToggleItemBuilders, returns
 * the default and lazily builds one parser shared by all callers.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ToggleItem extends GeneratedMessageLite {
    static final ToggleItem defaultInstance = new ToggleItem();
    private static volatile Parser<aMt> parser;
    private boolean value_;
    private boolean label_;
    private int id_;

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three entries here, one more than the two-field SelectionRequest schema.
                Object[] objArr = {"", "", ""};
                ToggleItem messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new ToggleItem();
            case 4:
                // Each call creates a new builder seeded with the default instance.
                return new ToggleItemBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Locking on the class with a recheck ensures a single parser is stored even when
                // threads race on first use.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (ToggleItem.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ToggleItem.class, defaultInstance);
    }

    private ToggleItem() {
    }
}
