/*
 * Routes every touch on the attached view to the activity's touch handler, whose boolean result
 * tells Android whether the event was consumed.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityTouchListener2 implements View.OnTouchListener {

    private final DomeUploadActivity activity;

    public ActivityTouchListener2(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return DomeUploadActivity.handleTouch(activity);
    }
}
