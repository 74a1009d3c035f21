/*
 * Compose lambda that packs the held activity, the Composer and the unboxed int into an array for
 * DomeUploadActivity.dispatch, whose result must be a Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.runtime.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadLaunchLambda implements Function2 {
    private DomeUploadActivity activity;

    public UploadLaunchLambda(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The int is unboxed then reboxed into the array, so a null arg2 throws before dispatch
        // runs.
        Object[] args = {activity, (Composer) arg1, ((Integer) arg2).intValue()};
        int token = AppRuntime.nextToken();
        int token1 = AppRuntime.nextToken();
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextToken(), token1, 2100923623, AppRuntime.nextToken(), -2100923597, args, token);
    }
}
