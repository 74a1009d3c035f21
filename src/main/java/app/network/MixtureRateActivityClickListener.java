/*
 * Click listener that forwards every click to the activity's static onRateClick with the captured
 * activity.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity;

public final class MixtureRateActivityClickListener implements View.OnClickListener {
    public MixtureRateActivityClickListener(DomeUploadMixtureRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored activity reaches the handler.
        DomeUploadMixtureRateActivity.onRateClick(this.activity);
    }

    private DomeUploadMixtureRateActivity activity;
}
