/*
 * Zero-argument action that calls the activity's dispatch entry with only the activity in the
 * argument array.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityDispatchAction implements Function0 {

    private final DomeUploadActivity activity;

    public ActivityDispatchAction(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int first = AppRuntime.nextKey();
        int second = AppRuntime.nextKey();
        // Four keys per call: first and second above, then one for the first slot and one for the
        // fourth, drawn as arguments are evaluated left to right.
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), second, 959217710, AppRuntime.nextKey(), -959217705, new Object[]{activity}, first);
    }
}
