package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public final class UpdateClickListener implements View.OnClickListener {
    private AppVersionInfoActivity activity;

    public UpdateClickListener(AppVersionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppVersionInfoActivity.onUpdateClick(this.activity);
    }
}
