/*
 * Unboxes its single argument as an int and returns the result of
 * CreditOcrGalleryScreenKt.galleryBottomSheet for the captured sheet scope, callback and
 * ModalBottomSheetState.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function1;

public final class BottomSheetContentLambda2 implements Function1 {
                    private SheetScope scope;
    private Function1 callback;
    private ModalBottomSheetState sheetState;
                    public BottomSheetContentLambda2(SheetScope scope, Function1 callback, ModalBottomSheetState sheetState) {
                        this.scope = scope;
                        this.callback = callback;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object changed) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        final int $changed = ((Integer)changed).intValue();
            return CreditOcrGalleryScreenKt.galleryBottomSheet(this.scope,this.callback,this.sheetState,$changed);
    }

}
