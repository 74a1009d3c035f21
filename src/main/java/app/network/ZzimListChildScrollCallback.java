/*
 * SwipeRefreshLayout callback that leaves the "can the child scroll up" decision to
 * SomeZzimListActivity.canChildScrollUp, passing the captured activity and the layout. The View
 * argument is not forwarded. Returning true tells the layout to let the child scroll instead of
 * starting a pull-to-refresh.
 */
package app.network;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListChildScrollCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    private SomeZzimListActivity activity;

    public ZzimListChildScrollCallback(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        SomeZzimListActivity someZzimListActivity = this.activity;
        boolean canScrollUp = SomeZzimListActivity.canChildScrollUp(someZzimListActivity, swipeRefreshLayout);
        return canScrollUp;
    }
}
