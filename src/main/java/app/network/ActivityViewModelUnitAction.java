/*
 * Packs the activity, view model and a Product into an argument array and sends them through the
 * activity's dispatch entry, returning the result as Unit.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ActivityViewModelUnitAction implements Function1 {

    private final DomeUploadActivity activity;

    private final DomeUploadViewModel viewModel;

    public ActivityViewModelUnitAction(DomeUploadActivity activity, DomeUploadViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1) {
        // A non-Product argument fails this cast with ClassCastException before any key is drawn.
        Object[] args = {activity, viewModel, (Product) p1};
        int first = AppRuntime.nextKey();
        int second = AppRuntime.nextKey();
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), second, -764525405, AppRuntime.nextKey(), 764525412, args, first);
    }
}
