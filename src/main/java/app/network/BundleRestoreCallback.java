/*
 * A queued lifecycle task that hands a saved Bundle to the host delegate's restoreState once that
 * delegate exists.
 */
package app.network;

import android.os.Bundle;

final class BundleRestoreCallback
implements Task2 {
    final Bundle savedState;
    final LifecycleHost host;

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        LifecycleHost.getDelegate(this.host).restoreState(this.savedState);
    }

    BundleRestoreCallback(LifecycleHost host, Bundle bundle) {
        this.host = host;
        this.savedState = bundle;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
