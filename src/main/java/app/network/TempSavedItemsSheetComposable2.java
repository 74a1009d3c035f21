/*
 * Composable content lambda that calls DomeUploadTempSavedItemsBottomSheet.sheetContent for the
 * captured sheet, passing the composer and the unboxed changed mask.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet;

public final class TempSavedItemsSheetComposable2 implements Function2 {

    private DomeUploadTempSavedItemsBottomSheet sheet;

    public TempSavedItemsSheetComposable2(DomeUploadTempSavedItemsBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever sheetContent returns, instead of Unit; a null second argument throws
        // when it is unboxed.
        return DomeUploadTempSavedItemsBottomSheet.sheetContent(this.sheet, (Composer)obj, ((Integer)obj2).intValue());
    }
}
