/*
 * Defers an onConnected call to the host's delegate, tagged as task type 4; the delegate argument
 * to execute is not used.
 */
package app.network;

final class ConnectedTask implements DelegateTask {
    final LifecycleHost host;

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onConnected();
    }

    ConnectedTask(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final int getType() {
        return 4;
    }
}
