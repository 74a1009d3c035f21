/*
 * Turns a CategoryNode into a ProductOptions.SizeCategory. It passes the captured view model and
 * the node to DomeUploadViewModel.dispatch with DispatchSeed values and two fixed ints.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelActionMapper implements Function1 {
    private DomeUploadViewModel viewModel;

    public ViewModelActionMapper(DomeUploadViewModel domeUploadViewModel) {
        this.viewModel = domeUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The view model goes first in the array and the node second. A non-CategoryNode argument
        // throws ClassCastException before dispatch runs.
        Object[] objArr = {this.viewModel, (CategoryNode) obj};
        int i = DispatchSeed.next();
        int i1 = DispatchSeed.next();
        int i2 = DispatchSeed.next();
        // Routed through the view model's keyed dispatcher.
        return (ProductOptions.SizeCategory) DomeUploadViewModel.dispatch(i1, DispatchSeed.next(), i, -898304052, 898304062, objArr, i2);
    }
}
