/*
 * Passes an ActivityResult, cast from the untyped callback argument, together with the captured
 * activity to DomeUploadActivity.dispatch as a two-element array.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import runtime.dispatch.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadActivityResultHandler implements ActivityResultCallback {
    private DomeUploadActivity activity;

    public DomeUploadActivityResultHandler(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final void onActivityResult(Object result) {
        Object[] args = {activity, (ActivityResult)result};
        // Java evaluates arguments left to right, so nextKey runs four times: firstKey, secondKey,
        // then dispatch's first and fourth arguments. Reordering these lines changes which call's
        // value lands in which parameter.
        int firstKey = AppRuntime.nextKey();
        int secondKey = AppRuntime.nextKey();
        // Hands the activity result to the activity's dispatcher.
        DomeUploadActivity.dispatch(AppRuntime.nextKey(), secondKey, -670375851, AppRuntime.nextKey(), 670375881, args, firstKey);
    }
}
