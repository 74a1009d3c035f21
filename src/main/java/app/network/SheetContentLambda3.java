/*
 * Function2 adapter that casts the Composer and unboxes the changed int, then calls
 * ComposableLambdas.SheetContent with the captured GalleryUiModel, SheetScope and sheet state
 * ahead of them.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class SheetContentLambda3 implements Function2 {
    private GalleryUiModel model;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    public SheetContentLambda3(GalleryUiModel model, SheetScope scope, ModalBottomSheetState sheetState) {
        this.model = model;
        this.scope = scope;
        this.sheetState = sheetState;
    }
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer)object0;
        // A null Integer throws NullPointerException before SheetContent runs.
        int changed = ((Integer)object1).intValue();
        return ComposableLambdas.SheetContent(this.model, this.scope, this.sheetState, composer0, changed);
    }
}
