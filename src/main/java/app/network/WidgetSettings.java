/*
 * Message type holding two LocationOption fields plus a bitField0_ that WidgetSettingsBuilder sets
 * as each field is assigned. newBuilder returns a WidgetSettingsBuilder. asInterface reports the
 * message as initialized and builds the schema from the default and a three-entry array. It also
 * creates instances and builders, returns the shared default and lazily builds one parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class WidgetSettings extends GeneratedMessageLite {
    static final WidgetSettings defaultInstance = new WidgetSettings();
    private static volatile Parser<aMt> parser;
    /**
     * setStartPoint sets bit 1 when it assigns value_, and setEndPoint sets bit 2 when it assigns
     * label_, so after both the field holds 3.
     */
    int bitField0_;
    LocationOption value_;
    LocationOption label_;

    public static WidgetSettingsBuilder newBuilder() {
        // The cast expects the WidgetSettingsBuilder type that case 4 creates.
        return (WidgetSettingsBuilder) defaultInstance.createBuilder();
    }

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                WidgetSettings messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new WidgetSettings();
            case 4:
                return new WidgetSettingsBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // The locked recheck of the volatile field keeps the parser unique across threads.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (WidgetSettings.class) {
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
        GeneratedMessageLite.registerDefaultInstance(WidgetSettings.class, defaultInstance);
    }

    private WidgetSettings() {
    }
}
