/*
 * Function3 adapter holding six captured values: two Function0 callbacks, a gallery state, a
 * SheetScope, a sheet state and a Function1. Invoking it casts the ColumnScope and Composer and
 * unboxes the changed int, then calls ComposableLambdas.ColumnSheet with the captures first and
 * the call arguments last.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnSheetContent implements Function3 {
    private Function0 onClick;
    private GalleryUiState galleryState;
    private Function0 onAction;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    private Function1 onSelected;
    public ColumnSheetContent(Function0 onClick, GalleryUiState galleryState, Function0 onAction, SheetScope scope, ModalBottomSheetState sheetState, Function1 onSelected) {
        this.onClick = onClick;
        this.galleryState = galleryState;
        this.onAction = onAction;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onSelected = onSelected;
    }
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope columnScope0 = (ColumnScope)object0;
        Composer composer0 = (Composer)object1;
        // Argument order into ColumnSheet is onClick, galleryState, onAction, scope, sheetState,
        // onSelected, then scope, composer and changed.
        int changed = ((Integer)object2).intValue();
        return ComposableLambdas.ColumnSheet(this.onClick, this.galleryState, this.onAction, this.scope, this.sheetState, this.onSelected, columnScope0, composer0, changed);
    }
}
