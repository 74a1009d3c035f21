/*
 * Place detail message with int status, rating, review count, price level and content type values
 * plus several nested messages. Its info array lists AltitudeRangeCheck, ExtendedRangeCheck,
 * ZeroToThreeCheckerNine, ZeroToThreeCheckerEight and ModeRangeCheck among the field entries to
 * validate int values. newBuilder gets a ProtoMessageThirteenBuilder from the registered default
 * instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlaceDetails extends GeneratedMessageLite {
    private static volatile Parser<aMt> parser;
    static final PlaceDetails instance = new PlaceDetails();
    /**
     * Package-visible like status, rating, reviewCount and some nested fields, so other classes in
     * this package can read and write them directly.
     */
    int flags;
    int status;
    int rating;
    int reviewCount;
    private int priceLevel;
    private int contentType;
    /**
     * Nested message fields stay null until they are set or parsed.
     */
    ProtoMessageNine address;
    private ProtoMessageTwelve ratingInfo;
    SelectionRequest connectorInfo;
    private ErrorMessage accessibility;
    SelectionResponse reviewSummary;
    private ProtoMessageEight priceInfo;
    private ConfigMessage2 plusCode;
    ClientConfig2 featureSet;
    private ItemMessage2 generativeSummary;
    private int sizeHint;

    static {
        registerDefaultInstance(PlaceDetails.class, instance);
    }

    private PlaceDetails() {
    }

    public static ProtoMessageThirteenBuilder newBuilder() {
        // The cast matches what dispatch returns for a builder request.
        return (ProtoMessageThirteenBuilder) instance.createBuilder();
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The checkers appear in the positions listed here.
                Object[] info = {"", "", AltitudeRangeCheck.INSTANCE, "", ExtendedRangeCheck.INSTANCE, "", "", ZeroToThreeCheckerNine.INSTANCE, "", ZeroToThreeCheckerEight.INSTANCE, "", "", "", "", "", "", "", "", "", "", ModeRangeCheck.INSTANCE};
                PlaceDetails instance = PlaceDetails.instance;
                return new MessageInfo(instance, "", info);
            case 3:
                return new PlaceDetails();
            case 4:
                return new ProtoMessageThirteenBuilder((byte) 0);
            case 5:
                return PlaceDetails.instance;
            case 6:
                Parser<aMt> messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (PlaceDetails.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(PlaceDetails.instance);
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
