/*
 * Packs the activity and an Integer into an argument array and routes it through the activity's
 * dispatch entry, returning its result as Unit.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityIntegerAction implements Function1 {

    private final DomeUploadActivity activity;

    public ActivityIntegerAction(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        Object[] args = {activity, (Integer) p1};
        // Four keys are drawn per call; the last two are taken while the argument list is
        // evaluated left to right.
        int first = AppRuntime.nextKey();
        int second = AppRuntime.nextKey();
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), second, 1983931780, AppRuntime.nextKey(), -1983931770, args, first);
    }
}
