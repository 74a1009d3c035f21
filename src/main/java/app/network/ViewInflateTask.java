/*
 * Defers view creation: when run, it asks the host's delegate to build a view from the stored
 * inflater, parent and saved state, and places it in the frame, as task type 2.
 */
package app.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewInflateTask implements DelegateTask {
    final LifecycleHost host;
    final FrameLayout frame;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    @Override
    public final void execute(LifecycleDelegate delegate) {
        // Clearing first keeps the frame to a single delegate view if the task runs more than
        // once.
        this.frame.removeAllViews();
        View view = LifecycleHost.getDelegate(this.host).onCreateView(this.inflater, this.parent, this.savedState);
        this.frame.addView(view);
    }

    ViewInflateTask(LifecycleHost host, FrameLayout frame, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.host = host;
        this.frame = frame;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getType() {
        return 2;
    }
}
