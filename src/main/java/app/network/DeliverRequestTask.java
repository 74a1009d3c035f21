/*
 * Runnable that defers one asBinder call. The request and payload captured at construction are
 * passed to relay.callback.asBinder when it runs, so the call happens on whatever thread executes
 * the task.
 */
package app.network;

import app.network.aQF;
import app.network.aRm;

final class DeliverRequestTask implements Runnable {
    private final Relay relay;
    private final aRm request;
    private final aQF payload;

    @Override
    public final void run() {
        Relay relay = this.relay;
        aRm request = this.request;
        aQF payload = this.payload;
        relay.callback.asBinder(request, payload);
    }

    DeliverRequestTask(Relay relay, aRm request, aQF payload) {
        this.relay = relay;
        this.request = request;
        this.payload = payload;
    }
}
