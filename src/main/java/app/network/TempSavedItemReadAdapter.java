/*
 * Turns an item-id callback into a call to DomeUploadTempSavedItemsBottomSheet.handleItemClick on
 * the held sheet.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet;

public final class TempSavedItemReadAdapter implements Function1 {

    public TempSavedItemReadAdapter(final DomeUploadTempSavedItemsBottomSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * The argument must be a Long: a null throws when unboxed and any other type throws when cast.
     * The handler's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object id) {
        return DomeUploadTempSavedItemsBottomSheet.handleItemClick(this.sheet, ((Long) id).longValue());
    }

    private final DomeUploadTempSavedItemsBottomSheet sheet;
}
