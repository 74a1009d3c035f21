/*
 * Touch listener that returns whatever the activity's static handleTouch reports for the view. A
 * true result consumes the event, and the MotionEvent itself is never read.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity;

public final class MixtureRateTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return DomeUploadMixtureRateActivity.handleTouch(view);
    }
}
