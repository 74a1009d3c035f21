/*
 * Zero-argument action that sends the held view model through the view model's dispatch entry.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelUnitAction implements Function0 {

    private final DomeUploadViewModel viewModel;

    public ViewModelUnitAction(DomeUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int first = ConfirmDialogContent.nextToken();
        int second = ConfirmDialogContent.nextToken();
        int third = ConfirmDialogContent.nextToken();
        // Four tokens are drawn per call: first, second and third above, and a fourth while the
        // arguments are evaluated; they are passed in the order second, fourth, first, with third
        // last.
        return (Unit) DomeUploadViewModel.dispatch(second, ConfirmDialogContent.nextToken(), first, 1848001362, -1848001293, new Object[]{viewModel}, third);
    }
}
