/*
 * Builder for ConnectorInfo, seeded from ConnectorInfo.defaultInstance; the byte argument is
 * ignored.
 */
package app.network;

public final class ConnectorInfoBuilder extends GeneratedBuilder<ConnectorInfo, ConnectorInfoBuilder> {
    ConnectorInfoBuilder(byte b) {
        this();
    }

    private ConnectorInfoBuilder() {
        super(ConnectorInfo.defaultInstance);
    }
}
