/*
 * Defers an onPause call to the host's delegate as task type 5, ignoring the delegate passed to
 * execute.
 */
package app.network;

final class SuspendedTask implements DelegateTask {
    final LifecycleHost host;

    @Override
    public final void execute(LifecycleDelegate delegate) {
        LifecycleHost.getDelegate(this.host).onPause();
    }

    SuspendedTask(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final int getType() {
        return 5;
    }
}
