/*
 * Message that groups a LocationInfo, a Photos and a Metrics value under one presence mask. Its
 * dispatch method answers numbered requests; for a builder it returns a SessionInfoBuilder, and
 * its parser is created once under the class lock. Its info array holds no IntChecker.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlaceSection extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final PlaceSection instance = new PlaceSection();
    private int flags;
    /**
     * These three references stay null until they are set or parsed.
     */
    private LocationInfo location;
    private Photos photos;
    private Metrics reviews;

    static {
        registerDefaultInstance(PlaceSection.class, instance);
    }

    private PlaceSection() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", ""};
                PlaceSection instance = PlaceSection.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new PlaceSection();
            case 4:
                // The builder handed out is a SessionInfoBuilder, so callers must cast to that
                // type.
                return new SessionInfoBuilder((byte) 0);
            case 5:
                return PlaceSection.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (PlaceSection.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(PlaceSection.instance);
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
