/*
 * Packages the arguments of an activity's onCreate so the call can be replayed later against the
 * delegate the host holds, reporting task type 0.
 */
package app.network;

import android.app.Activity;
import android.os.Bundle;

final class ActivityLifecycleTask implements DelegateTask {
    final LifecycleHost host;
    final Activity activity;
    final Bundle savedState;
    final Bundle persistentState;

    @Override
    public final void execute(LifecycleDelegate delegate) {
        // The delegate parameter is ignored; the target is fetched from the host at the moment the
        // task runs.
        LifecycleHost.getDelegate(this.host).onCreate(this.activity, this.savedState, this.persistentState);
    }

    ActivityLifecycleTask(LifecycleHost host, Activity activity, Bundle savedState, Bundle persistentState) {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getType() {
        return 0;
    }
}
