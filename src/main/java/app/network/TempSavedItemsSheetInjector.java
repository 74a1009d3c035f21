/*
 * Assigns a DomeUploadTempSavedItemsViewModel.ViewModelFactory straight into the viewModelFactory
 * field of the given DomeUploadTempSavedItemsBottomSheet; the static method keeps no state of its
 * own.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet;

public final class TempSavedItemsSheetInjector implements InstanceInjector<DomeUploadTempSavedItemsBottomSheet> {

    public static void injectViewModelFactory(DomeUploadTempSavedItemsBottomSheet instance, DomeUploadTempSavedItemsViewModel.ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
