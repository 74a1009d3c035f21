/*
 * Holds a view model and an activity and runs the activity's view-model content as a two-argument
 * composable, forwarding the Composer and unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ActivityViewModelComposable implements Function2 {

    private final DomeUploadViewModel viewModel;

    private final DomeUploadActivity activity;

    public ActivityViewModelComposable(DomeUploadViewModel viewModel, DomeUploadActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Argument order is view model, activity, composer, flags; the flags integer must be
        // non-null.
        return DomeUploadActivity.viewModelContent(viewModel, activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
