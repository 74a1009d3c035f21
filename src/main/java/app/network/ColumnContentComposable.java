/*
 * Fills a Column content slot by casting its arguments to a ColumnScope, a Composer and an int. It
 * packs these after the six captured values into one array and hands that array to
 * CreditOcrGalleryScreenKt.columnContentBody. That call's result is returned cast to Unit.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnContentComposable implements Function3 {
                private Function0 onFirst;
    private GalleryState galleryState;
                    private Function0 onSecond;
    private SheetScope scope;
                    private ModalBottomSheetState sheetState;
    private Function1 onThird;
                    public ColumnContentComposable(Function0 onFirst, GalleryState galleryState, Function0 onSecond, SheetScope scope, ModalBottomSheetState sheetState, Function1 onThird) {
                        this.onFirst = onFirst;
                        this.galleryState = galleryState;
                        this.onSecond = onSecond;
                        this.scope = scope;
                        this.sheetState = sheetState;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object args, Object args2, Object changed) {
        final ColumnScope $this$Column = (ColumnScope)args;
        final  Composer $composer = (Composer)args2;
        final int $changed = ((Integer)changed).intValue();
        {
        // Indices 0 to 5 hold the captured fields in constructor order, index 6 the column scope,
        // index 7 the composer and index 8 the unboxed changed value.
        final  Object[] _arr$iv = {this.onFirst, this.galleryState, this.onSecond, this.scope, this.sheetState, this.onThird, $this$Column, $composer, $changed};
        // BR.groupKey is called four times; only this result is kept in a local, and the other
        // three are passed inline next to the fixed constants.
        final int key = net.dravonix.ssmarket.core.ui.rankrolling.BR.groupKey();
        // The cast throws ClassCastException if columnContentBody returns anything other than Unit
        // or null.
        return (Unit)CreditOcrGalleryScreenKt.columnContentBody(net.dravonix.ssmarket.core.ui.rankrolling.BR.groupKey(), key, _arr$iv, net.dravonix.ssmarket.core.ui.rankrolling.BR.groupKey(), 1172363346, net.dravonix.ssmarket.core.ui.rankrolling.BR.groupKey(),-1172363346);
    }}
}
