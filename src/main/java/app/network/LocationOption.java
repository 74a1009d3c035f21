/*
 * Message type with an Object-typed value_ next to an int valueCase_ that starts at 0, plus a
 * schema array naming LocationKind, PlaceWidgetInfo and ToggleItem as classes. asInterface serves
 * the schema, new instances, a MapBuilder, the shared default and a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class LocationOption extends GeneratedMessageLite {
    static final LocationOption defaultInstance = new LocationOption();
    private static volatile Parser<aMt> parser;
    private Object value_;
    private int valueCase_ = 0;

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Class literals do not run a class's static initializer, so naming the three
                // message classes here does not by itself create their default instances.
                Object[] objArr = {"", "", LocationKind.class, PlaceWidgetInfo.class, ToggleItem.class};
                LocationOption messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new LocationOption();
            case 4:
                return new MapBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked under the class lock so that only one parser is ever stored in
                // the volatile field.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (LocationOption.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LocationOption.class, defaultInstance);
    }

    private LocationOption() {
    }
}
