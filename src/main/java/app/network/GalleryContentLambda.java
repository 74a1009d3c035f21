/*
 * Function2 that binds a GalleryUiModel, GalleryScope and ModalBottomSheetState. On invoke it
 * passes them to CreditOcrGalleryScreenKt.CreditOcrGalleryScreen with the given Composer and
 * changed flags, and returns that call's result.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class GalleryContentLambda implements Function2 {
    private GalleryUiModel model;
    private GalleryScope scope;
    private ModalBottomSheetState sheetState;

    public GalleryContentLambda(GalleryUiModel pModel, GalleryScope pScope, ModalBottomSheetState pSheetState){
        model = pModel;
        scope = pScope;
        sheetState = pSheetState;
    }

    @Override
    public final Object invoke(Object pComposer, Object pInt) {
        Composer composer = (Composer) pComposer;
        // Unboxed immediately, so a null or non-Integer second argument fails before the screen is
        // called.
        int changed = ((Integer) pInt).intValue();
        return CreditOcrGalleryScreenKt.CreditOcrGalleryScreen(model, scope, sheetState, composer, changed);
    }
}
