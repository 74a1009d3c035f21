/*
 * Route request message with a waypoint list, a mode, a RouteHint and flags. newBuilder() and
 * dispatcher mode 5 yield a RouteRequestBuilder that wraps the default instance. Mode 3 lists
 * ZeroToThreeCheckerSeven.INSTANCE, mode 4 gives a new instance, mode 6 the shared default, and
 * mode 7 a parser created once under the class lock. Mode 2 and unknown modes throw.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RouteRequest extends GeneratedMessageLite {
    private Converter waypoints;
    /**
     * bitField, mode and hint are package-visible; RouteRequestBuilder writes them directly,
     * setting bit 2 for mode and bit 4 for hint.
     */
    int bitField;
    int mode;
    private int flags;
    RouteHint hint;
    private static volatile Parser<aMt> parser;
    static final RouteRequest defaultInstance;
    static {
        RouteRequest message = new RouteRequest();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(RouteRequest.class, message);
    }
    private RouteRequest() {
        // waypoints starts as Converters.EMPTY, while hint stays null until setHint runs.
        this.waypoints = Converters.EMPTY;
    }
    public static RouteRequestBuilder newBuilder() {
        return (RouteRequestBuilder) RouteRequest.defaultInstance.invoke();
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(RouteRequest.defaultInstance, "", new Object[]{"", "", "", ZeroToThreeCheckerSeven.INSTANCE, "", ""});
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder((byte) 0);
            case 5:
                return RouteRequest.defaultInstance;
            case 6:
                break;
            default:
                throw null;
        }
        Parser<aMt> schema = RouteRequest.parser;
        if(schema == null) {
            synchronized(RouteRequest.class) {
                schema = RouteRequest.parser;
                if(schema == null) {
                    schema = new LazyParser(RouteRequest.defaultInstance);
                    RouteRequest.parser = schema;
                }
            }
        }
        return schema;
    }
}
