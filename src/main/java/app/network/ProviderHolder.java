/*
 * Loading this class creates the shared ConfigHolder3 and constructs one KeepAliveMonitorProvider,
 * which it then discards.
 */
package app.network;

public final class ProviderHolder {

    static final ConfigHolder3 instance = new ConfigHolder3();

    static {
        new KeepAliveMonitorProvider();
    }

}
