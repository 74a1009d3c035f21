/*
 * Wraps a payload delegate built from the given chart config and connected callback.
 */
package app.network;

public final class PayloadHandler {
    public PayloadDelegate delegate;

    public PayloadHandler(ChartConfig config, ConnectionBuilder.ConnectedCallback callback) {
        this.delegate = new PayloadDelegate(config, callback);
    }
}
