/*
 * One-argument callback that discards its argument and calls the activity's view-model event
 * handler with both held references, returning its result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ActivityViewModelVoidAction implements Function1 {

    private final DomeUploadActivity activity;

    private final DomeUploadViewModel viewModel;

    public ActivityViewModelVoidAction(DomeUploadActivity activity, DomeUploadViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1) {
        // No cast is made on p1, so any value, null included, is accepted.
        return DomeUploadActivity.handleViewModelEvent(activity, viewModel);
    }
}
