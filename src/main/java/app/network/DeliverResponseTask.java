/*
 * Runnable that passes the aQF payload captured at construction to relay.callback.onTransact when
 * it runs, moving that call onto the executing thread.
 */
package app.network;

import app.network.aQF;

final class DeliverResponseTask implements Runnable {
    private final Relay relay;
    private final aQF payload;

    @Override
    public final void run() {
        Relay relay = this.relay;
        aQF payload = this.payload;
        relay.callback.onTransact(payload);
    }

    DeliverResponseTask(Relay relay, aQF payload) {
        this.relay = relay;
        this.payload = payload;
    }
}
