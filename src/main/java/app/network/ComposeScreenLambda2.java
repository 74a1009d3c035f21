/*
 * Re-runs the bottom sheet's content composable with the sheet and the changed value that were
 * captured when this lambda was built.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
    private DomeRankMetricBottomSheet sheet;
    private int changed;

    public ComposeScreenLambda2(DomeRankMetricBottomSheet sheet, int changed) {
        this.sheet = sheet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        DomeRankMetricBottomSheet sheet = this.sheet;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        // The Integer from the caller is cast but never passed on. content gets the changed value
        // captured at construction, and the Composer goes last.
        Integer num = (Integer) obj1;
        return DomeRankMetricBottomSheet.content(sheet, changed, composer);
    }
}
