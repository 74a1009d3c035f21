/*
 * Runnable that, when an executor runs it, hands the value captured at construction to
 * relay.callback.onTransact(Object).
 */
package app.network;

final class DeliverPayloadTask implements Runnable {
    private final Relay relay;
    private final Object value;

    @Override
    public final void run() {
        Relay relay = this.relay;
        Object value = this.value;
        relay.callback.onTransact(value);
    }

    DeliverPayloadTask(Relay relay, Object value) {
        this.relay = relay;
        this.value = value;
    }
}
