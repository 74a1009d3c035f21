/*
 * Holds back traffic until a connected signal has been handled, then forwards queued messages and
 * finally a close to the object returned by asInterface(). onTransact(aQF) records the connected
 * payload and counts down remaining over the mask groups. It forwards the payload once pending is
 * empty and then sets completed. onTransact(Object) wraps each message in a QueuedItem and drains,
 * but drainQueue does nothing before completed. asBinder stores the close, which is forwarded only
 * after the queue and the pending and waiting maps are all empty, so a close never overtakes a
 * queued message.
 */
package app.network;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import app.network.aOR;
import app.network.aPB;
import app.network.aQF;
import app.network.aRm;
import app.network.bwm;
import app.network.bxE;
import app.network.bxo;

final class ConnectionQueue extends aPB {
    /**
     * While this map is non-empty, both the connected payload and the close are held back.
     */
    private final LinkedHashMap pending;
    private final Queue queue;
    /**
     * The close is forwarded only while this map is empty.
     */
    private final LinkedHashMap waiting;
    private final bxo mask;
    /**
     * Starts at mask.size() and drops by one for each group visited in onTransact(aQF).
     */
    private int remaining;
    private final Set keys;
    private aRm request;
    private aQF callback;
    /**
     * This separate flag lets a close that carries a null request still count as received.
     */
    private boolean requestSet;
    private aQF connected;
    /**
     * Set only after the connected payload has been forwarded; until then drainQueue returns at
     * once.
     */
    private boolean completed;

    // Passes the close on once nothing is pending or queued
    private final void drainIfReady() {
        // Requires that asBinder has already run and that both pending and queue are empty.
        if (!this.pending.isEmpty() || !this.queue.isEmpty() || !this.requestSet) return;
        for (Object group : bxE.onTransact(this.mask)) {
            for (Object item : bxE.onTransact((List) group)) {
                RouteProvider provider = (RouteProvider) item;
                bwm.read(this.request);
                bwm.read(this.callback);
                this.keys.contains(provider);
            }
        }
        if (this.waiting.isEmpty()) {
            this.asInterface().asBinder(this.request, this.callback);
        }
    }

    // Delivers queued messages in order once the headers have gone through
    private final void drainQueue() {
        if (!this.completed) return;
        Queue queue = this.queue;
        for (QueuedItem item : (Queue<QueuedItem>) queue) {
            for (Object group : bxE.onTransact(this.mask.onTransact(0, item.remaining))) {
                for (Object entry : bxE.onTransact((List) group)) {
                    RouteProvider provider = (RouteProvider) entry;
                    if (this.keys.contains(provider)) {
                        bwm.read(item.response, "Response message cannot be null");
                    }
                }
                // An item that still has entries ends the whole pass, so it and every later item
                // stay queued for the next drain.
                if (!item.entries.isEmpty()) return;
                --item.remaining;
            }
        }
        // Delivery happens from the head only. If the head still has entries or remaining above
        // zero, later items wait even when they are ready, which keeps arrival order.
        while (!queue.isEmpty()) {
            QueuedItem head = (QueuedItem) this.queue.peek();
            if (!head.entries.isEmpty()) break;
            if (head.remaining != 0) break;
            QueuedItem polled = (QueuedItem) this.queue.poll();
            this.asInterface().onTransact(polled.response);
        }
        // Emptying the queue may be the last thing a held close was waiting for.
        this.drainIfReady();
    }

    @Override
    public final void asBinder(aRm request, aQF payload) {
        this.request = request;
        this.callback = payload;
        // The flag is set before the check so drainIfReady sees the close. If messages are still
        // queued, drainQueue tries again after delivering them.
        this.requestSet = true;
        this.drainIfReady();
    }

    @Override
    public final void onTransact(Object object) {
        // Each item records mask.size() at enqueue time as its own countdown.
        QueuedItem item = new QueuedItem(this, object, this.mask.size());
        this.queue.add(item);
        this.drainQueue();
    }

    @Override
    public final void onTransact(aQF payload) {
        this.connected = payload;
        bwm.read(payload);
        for (Object group : bxE.onTransact(this.mask.onTransact(0, this.remaining))) {
            --this.remaining;
            for (Object entry : bxE.onTransact((List) group)) {
                this.keys.contains((RouteProvider) entry);
            }
            // The decrement runs before this check, so remaining already accounts for this group
            // when the method returns early.
            if (!this.pending.isEmpty()) return;
        }
        // Forwarding before setting completed and draining puts the connected payload ahead of
        // every queued message.
        this.asInterface().onTransact(this.connected);
        this.completed = true;
        this.drainQueue();
    }

    ConnectionQueue(aOR callback, bxo mask, Set keys) {
        super(callback);
        this.pending = new LinkedHashMap();
        this.queue = new ArrayDeque();
        this.waiting = new LinkedHashMap();
        this.mask = mask;
        this.remaining = mask.size();
        this.keys = keys;
    }
}
