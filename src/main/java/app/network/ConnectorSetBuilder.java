/*
 * Builder for ConnectorSet that starts from its shared default instance and adds no setters.
 */
package app.network;

public final class ConnectorSetBuilder extends GeneratedBuilder {
    ConnectorSetBuilder(byte b) {
        super(ConnectorSet.instance);
    }
}
