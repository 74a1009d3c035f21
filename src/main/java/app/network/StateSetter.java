/*
 * Callback that receives the ready delegate, runs every queued task against it in order, then
 * empties the queue and the host's saved Bundle.
 */
package app.network;

import java.util.LinkedList;

final class StateSetter
implements ModuleCallback {
    final LifecycleHost host;

    @Override
    public final void onDelegateReady(LifecycleDelegate lifecycleDelegate) {
        LifecycleHost.setDelegate(this.host, lifecycleDelegate);
        // The delegate is stored before the loop, so each replayed task sees it through the host.
        for (Task2 task : (LinkedList<Task2>) LifecycleHost.getTasks(this.host)) {
            task.execute(LifecycleHost.getDelegate(this.host));
        }
        LifecycleHost.getTasks(this.host).clear();
        LifecycleHost.clearBundle(this.host, null);
    }

    StateSetter(LifecycleHost host) {
        this.host = host;
    }
}
