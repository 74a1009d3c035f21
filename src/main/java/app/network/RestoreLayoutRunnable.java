/*
 * When run, restores a saved layout-manager state into the RecyclerView, doing nothing if no state
 * was saved or the view has no layout manager.
 */
package app.network;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

final class RestoreLayoutRunnable implements Runnable {
    private final RecyclerView recyclerView;
    private final Parcelable state;

    RestoreLayoutRunnable(Parcelable parcelable, RecyclerView recyclerView) {
        this.state = parcelable;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.state != null) {
            // The layout manager is looked up at run time, not at construction, so one attached
            // after this object was created is used.
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.state);
            }
        }
    }
}
