/*
 * Turns a one-argument boolean callback into a call to the activity's shared dispatch entry,
 * packing the activity, view model and value into one argument array.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ActivityBooleanAction implements Function1 {

    private final DomeUploadActivity activity;

    private final DomeUploadViewModel viewModel;

    public ActivityBooleanAction(DomeUploadActivity activity, DomeUploadViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1) {
        Object[] args = {activity, viewModel, (Boolean) p1};
        // Four keys are drawn on each call: first and second here, then, because Java evaluates
        // arguments left to right, one for the first slot and one for the fourth.
        int first = AppRuntime.nextKey();
        int second = AppRuntime.nextKey();
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), second, -1456501510, AppRuntime.nextKey(), 1456501558, args, first);
    }
}
