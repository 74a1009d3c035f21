/*
 * Composable content that delegates to DomeUploadAutoInputEditBottomSheet.bottomSheetContentItem
 * for the stored owner and index and returns that call's result. The changed argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OwnerIndexContent implements Function2 {
    private DomeUploadAutoInputEditBottomSheet owner;
    private int index;

    public OwnerIndexContent(DomeUploadAutoInputEditBottomSheet owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final Object invoke(Object composer, Object changedArg) {
        DomeUploadAutoInputEditBottomSheet owner = this.owner;
        int index = this.index;
        return DomeUploadAutoInputEditBottomSheet.bottomSheetContentItem(owner, index, (Composer)composer);
    }
}
