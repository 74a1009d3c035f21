/*
 * Holds a NaviWebActivity. Each click calls the static NaviWebActivity.goBack with it and ignores
 * the view.
 */
package app.network;

import android.view.View;

public final class NaviWebClickListenerE implements View.OnClickListener {
    private NaviWebActivity activity;

    public NaviWebClickListenerE(NaviWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NaviWebActivity.goBack(activity);
    }
}
