/*
 * Function3 adapter that captures a gallery state, a SheetScope, a ModalBottomSheetState and a
 * selection callback. It forwards them, followed by the ColumnScope, Composer and unboxed changed
 * int it receives, to ComposableLambdas.ColumnSelect and returns that call's result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnSelectContent implements Function3 {
    private GalleryUiState galleryState;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    private Function1 onSelected;
    public ColumnSelectContent(GalleryUiState galleryState, SheetScope scope, ModalBottomSheetState sheetState, Function1 onSelected) {
        this.galleryState = galleryState;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onSelected = onSelected;
    }
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope columnScope0 = (ColumnScope)object0;
        Composer composer0 = (Composer)object1;
        // The Integer must be non-null; unboxing null throws NullPointerException before
        // ColumnSelect is reached.
        int changed = ((Integer)object2).intValue();
        return ComposableLambdas.ColumnSelect(this.galleryState, this.scope, this.sheetState, this.onSelected, columnScope0, composer0, changed);
    }
}
