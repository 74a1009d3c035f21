/*
 * Validates ConnectorType codes: check accepts an int only when it maps to one of the eleven named
 * ConnectorType constants for codes 0 through 10.
 */
package app.network;

final class ConnectorTypeCheck implements IntChecker {
    static final IntChecker INSTANCE = new ConnectorTypeCheck();

    private ConnectorTypeCheck() {
    }

    @Override
    public final boolean check(int i) {
        ConnectorType connectorType;
        // Each case picks a constant only so that the null test below can decide; the constant
        // itself is never returned.
        switch (i) {
            case 0:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED;
                break;
            case 1:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_OTHER;
                break;
            case 2:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_J1772;
                break;
            case 3:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_TYPE_2;
                break;
            case 4:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_CHADEMO;
                break;
            case 5:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_CCS_COMBO_1;
                break;
            case 6:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_CCS_COMBO_2;
                break;
            case 7:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_TESLA;
                break;
            case 8:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED_GB_T;
                break;
            case 9:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_UNSPECIFIED_WALL_OUTLET;
                break;
            case 10:
                connectorType = ConnectorType.EV_CONNECTOR_TYPE_NACS;
                break;
            // Any code outside 0 to 10, such as -1 or 11, leaves null, so check returns false.
            default:
                connectorType = null;
                break;
        }
        return connectorType != null;
    }
}
