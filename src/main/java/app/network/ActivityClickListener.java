/*
 * Forwards every click on the view it is attached to to the activity's click handler; the clicked
 * view itself is not passed on.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityClickListener implements View.OnClickListener {

    private final DomeUploadActivity activity;

    public ActivityClickListener(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DomeUploadActivity.handleClick(activity);
    }
}
