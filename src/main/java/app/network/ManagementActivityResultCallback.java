/*
 * Forwards an activity result to the management activity by packing both into an Object array and
 * handing it to the activity's static dispatch method.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity;

/**
 * ActivityResult를 ChinaMembershipManagementActivity로 전달하는 콜백
 */
public final class ManagementActivityResultCallback implements ActivityResultCallback {
    private ChinaMembershipManagementActivity activity;

    public ManagementActivityResultCallback(ChinaMembershipManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object arg) {
        // Index 0 holds the activity and index 1 the result, and dispatch reads them by position.
        Object[] refs = new Object[2];
        refs[0] = this.activity;
        ActivityResult result = (ActivityResult)arg;
        refs[1] = result;
        int firstValue = Constants.value();
        int secondValue = Constants.value();
        // Constants.value() runs four times: two results are stored beforehand, and two more are
        // evaluated inline, left to right, as the first and fourth arguments.
        ChinaMembershipManagementActivity.dispatch(Constants.value(), 248023276, -248023274, Constants.value(), firstValue, refs, secondValue);
    }
}
