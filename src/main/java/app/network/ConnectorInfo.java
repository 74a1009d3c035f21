/*
 * Defines the ConnectorInfo message, made of a connector type, a Location2 and several numeric
 * fields. Code in app.network can read the package-private fields directly. The private
 * connectorType int is only exposed through connectorType(), which turns the stored number into a
 * ConnectorType2 constant. dynamicMethod answers the base class with flags, schema info,
 * instances, builders and a parser made once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConnectorInfo extends GeneratedMessageLite<ConnectorInfo, ConnectorInfoBuilder> {
    private static volatile Parser<aMt> parser;
    /**
     * This field and location, maxPower, powerKw, voltage and current are package-private. They
     * keep the Java defaults (0, 0.0 or null) until something in app.network sets them.
     */
    double distanceKm;
    static final ConnectorInfo defaultInstance;
    /**
     * Kept as a raw int, so a number with no matching constant can be stored without failing;
     * connectorType() deals with such values.
     */
    private int connectorType;
    Location2 location;
    int maxPower;
    int powerKw;
    int voltage;
    int current;

    private ConnectorInfo() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        // The switch works on methodToInvoke minus one, so code 6 becomes case 5 and returns
        // defaultInstance. An unlisted code reaches throw null, which throws a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", "", "", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new ConnectorInfo();
            case 4:
                return new ConnectorInfoBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (ConnectorInfo.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(defaultInstance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new ConnectorInfo();
        GeneratedMessageLite.registerDefaultInstance(ConnectorInfo.class, defaultInstance);
    }

    /**
     * Maps the stored numbers 0 through 10 one by one to ConnectorType2 constants. For example, 4
     * gives EV_CONNECTOR_TYPE_CHADEMO and 10 gives EV_CONNECTOR_TYPE_NACS. Any other value, such
     * as -1 or 11, falls to the default and becomes null.
     */
    public final ConnectorType2 connectorType() {
        ConnectorType2 forNumber;
        switch (this.connectorType) {
            case 0:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_UNSPECIFIED;
                break;
            case 1:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_OTHER;
                break;
            case 2:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_J1772;
                break;
            case 3:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_TYPE_2;
                break;
            case 4:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_CHADEMO;
                break;
            case 5:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_CCS_COMBO_1;
                break;
            case 6:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_CCS_COMBO_2;
                break;
            case 7:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_TESLA;
                break;
            case 8:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_UNSPECIFIED_GB_T;
                break;
            case 9:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_UNSPECIFIED_WALL_OUTLET;
                break;
            case 10:
                forNumber = ConnectorType2.EV_CONNECTOR_TYPE_NACS;
                break;
            default:
                forNumber = null;
                break;
        }
        // The null from the default case is replaced with UNRECOGNIZED, so callers never get null
        // back.
        return forNumber == null ? ConnectorType2.UNRECOGNIZED : forNumber;
    }
}
