/*
 * Message with a kind code, a name and a display name, whose default instance is registered when
 * the class loads. Its dispatch method supplies a PlaceLabelsBuilder as the builder and builds one
 * shared LazyParser on first request. ExtendedModeCheck is its only checker, so its int values
 * pass only for 0 to 2 or 33 to 36.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlaceLabels extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final PlaceLabels instance = new PlaceLabels();
    private int flags;
    private int kind;
    /**
     * Both strings start non-null, so reads before any set never give null.
     */
    private String name = "";
    private String displayName = "";

    static {
        registerDefaultInstance(PlaceLabels.class, instance);
    }

    private PlaceLabels() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", "", ExtendedModeCheck.INSTANCE};
                PlaceLabels instance = PlaceLabels.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new PlaceLabels();
            case 4:
                return new PlaceLabelsBuilder((byte) 0);
            case 5:
                return PlaceLabels.instance;
            case 6:
                // The volatile field is read once into a local, so the value tested is the value
                // returned.
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (PlaceLabels.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(PlaceLabels.instance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }
}
