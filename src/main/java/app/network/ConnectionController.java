/*
 * Reacts to a connection by storing its payload in the state store and then notifying an optional
 * listener. The constructor builds a fresh store and makes sure it has a chart config. It then
 * passes that config, with itself as the connected callback, to a new payload handler.
 */
package app.network;

public final class ConnectionController implements ConnectionBuilder.ConnectedCallback {
    public StateStore stateStore;
    public PayloadHandler payloadHandler;
    public Listener listener;

    public interface Listener {
        void onReady();
    }

    public ConnectionController(Listener listener) {
        this.listener = listener;
        StateStore store = new StateStore();
        this.stateStore = store;

        StateStore storeRef = this.stateStore;
        // Creates the chart config lazily, so the payload handler never receives a null config.
        if (storeRef.chartConfig == null) {
            storeRef.chartConfig = new ChartConfig();
        }

        ChartConfig config = storeRef.chartConfig;
        this.payloadHandler = new PayloadHandler(config, this);
    }

    @Override
    public final void onConnected(Payload3 payload) {
        // Overwrites any earlier payload. The listener is optional and is skipped when null.
        this.stateStore.payloadHolder.payload = payload;
        Listener listener = this.listener;
        if (listener != null) {
            listener.onReady();
        }
    }
}
