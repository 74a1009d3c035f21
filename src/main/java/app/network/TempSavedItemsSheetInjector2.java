/*
 * Injection contract whose single method fills in the members of a
 * DomeUploadTempSavedItemsBottomSheet.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet;

public interface TempSavedItemsSheetInjector2 {
    void inject(DomeUploadTempSavedItemsBottomSheet bottomSheet);
}
