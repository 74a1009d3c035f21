/*
 * Holds a NaviWebActivity. Each click calls the static NaviWebActivity.reload with it and ignores
 * the view.
 */
package app.network;

import android.view.View;

public final class NaviWebClickListenerD implements View.OnClickListener {
    private NaviWebActivity activity;

    public NaviWebClickListenerD(NaviWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NaviWebActivity.reload(activity);
    }
}
