/*
 * Renders one gallery entry in a lazy grid by calling CreditOcrGalleryScreenKt.galleryGridItem. It
 * passes the captured GalleryUiModel, sheet scope and ModalBottomSheetState, along with the grid
 * item scope, Composer and unboxed change value it receives.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class GridItemComposable2 implements Function3 {
                    private GalleryUiModel item;
    private SheetScope scope;
    private ModalBottomSheetState sheetState;
                    /**
                     * The item is fixed here, so each instance always renders the same
                     * GalleryUiModel, whatever grid scope it is later invoked with.
                     */
                    public GridItemComposable2(GalleryUiModel item, SheetScope scope, ModalBottomSheetState sheetState) {
                        this.item = item;
                        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final LazyGridItemScope $this$items$default = (LazyGridItemScope)args;
        final  Composer $composer = (Composer)args2;
        final int $changed = ((Integer)changed).intValue();
        return CreditOcrGalleryScreenKt.galleryGridItem(this.item,this.scope,this.sheetState,$this$items$default,$composer,$changed);
    }
}
