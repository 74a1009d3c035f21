/*
 * Runs the bottom sheet's price field content as a two-argument composable, using the flags fixed
 * at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PriceFieldRetryAction implements Function2 {

    private final DomeUploadAutoInputBottomSheet sheet;

    private final int changed;

    public PriceFieldRetryAction(DomeUploadAutoInputBottomSheet sheet, int changed) {
        this.sheet = sheet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The second call argument is ignored; the stored flags are used instead.
        return DomeUploadAutoInputBottomSheet.priceFieldContent(sheet, changed, (Composer) p1);
    }
}
