/*
 * Keeps a DomeUploadCategoryBottomSheet and, when invoked, calls the static HolderContent with
 * that sheet, the composer and the unboxed changed value, returning the result; a null changed
 * fails on unboxing.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HolderContentLambda implements Function2 {
    private DomeUploadCategoryBottomSheet holder;

    public HolderContentLambda(DomeUploadCategoryBottomSheet holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeUploadCategoryBottomSheet.HolderContent(
                this.holder,
                (Composer) composer,
                ((Integer) changed).intValue()
        );
    }
}
