/*
 * Obtains a LiveData by passing the captured view model to DomeUploadViewModel.dispatch with
 * DispatchSeed values and two fixed ints, then casts the result.
 */
package app.network;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ViewModelLiveDataProvider implements Function0 {
    private DomeUploadViewModel viewModel;

    public ViewModelLiveDataProvider(DomeUploadViewModel domeUploadViewModel) {
        this.viewModel = domeUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke makes a new dispatch call. Nothing is cached here, so repeated calls may
        // yield different LiveData objects.
        Object[] objArr = {this.viewModel};
        int i = DispatchSeed.next();
        int i1 = DispatchSeed.next();
        int i2 = DispatchSeed.next();
        // Routed through the view model's keyed dispatcher.
        return (LiveData) DomeUploadViewModel.dispatch(i1, DispatchSeed.next(), i, -1055697857, 1055697878, objArr, i2);
    }
}
