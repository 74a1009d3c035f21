/*
 * Bridges a Compose two-argument call to DomeUploadActivity.dispatch. The activity, the Composer
 * and the unboxed changed value go into one array, and dispatch's result is cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.dispatch.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadBottomSheetComposable implements Function2 {
    private DomeUploadActivity activity;

    public DomeUploadBottomSheetComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        // Unboxing throws NullPointerException if changed is null, and a first argument that is
        // not a Composer throws ClassCastException.
        Object[] args = {activity, (Composer)composer, ((Integer)changed).intValue()};
        int firstKey = AppRuntime.nextKey();
        int secondKey = AppRuntime.nextKey();
        // Hands the composition arguments to the activity's dispatcher.
        Unit result = (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), secondKey, 1676611296, AppRuntime.nextKey(), -1676611250, args, firstKey);
        // A non-Unit result from dispatch fails at the cast above, before this return.
        return result;
    }
}
