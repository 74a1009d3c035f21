/*
 * Function3 adapter for a grid item. It captures a GalleryUiModel, a SheetScope and a
 * ModalBottomSheetState, and on each call forwards them, followed by the received
 * LazyGridItemScope, Composer and unboxed changed int, to ComposableLambdas.GridItemSheet,
 * returning its result.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class GridItemSheetContent implements Function3 {
    private GalleryUiModel model;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
    public GridItemSheetContent(GalleryUiModel model, SheetScope scope, ModalBottomSheetState sheetState) {
        this.model = model;
        this.scope = scope;
        this.sheetState = sheetState;
    }
    public final Object invoke(Object object0, Object object1, Object object2) {
        LazyGridItemScope lazyGridItemScope0 = (LazyGridItemScope)object0;
        Composer composer0 = (Composer)object1;
        // Unboxing throws NullPointerException on a null Integer; casting throws
        // ClassCastException on any other type.
        int changed = ((Integer)object2).intValue();
        return ComposableLambdas.GridItemSheet(this.model, this.scope, this.sheetState, lazyGridItemScope0, composer0, changed);
    }
}
