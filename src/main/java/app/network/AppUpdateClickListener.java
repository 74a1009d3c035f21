/*
 * Routes each click to AppVersionInfoActivity.onAppUpdateClick with the activity given at
 * construction; the clicked view is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public final class AppUpdateClickListener implements View.OnClickListener {
    private AppVersionInfoActivity activity;

    public AppUpdateClickListener(AppVersionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppVersionInfoActivity.onAppUpdateClick(this.activity);
    }
}
