/*
 * Restarts the rank-metric bottom sheet composable with the state, event handler and flag values
 * captured when it first ran.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RankMetricSheetWrapper implements Function2 {
    private int changed;
    private int defaultFlags;
    private Function1 onEvent;
    private RankUiState state;

    /**
     * The constructor order is state, handler, changed, defaults. The invoke call passes them in
     * that same order, with the Composer inserted before the flags.
     */
    public RankMetricSheetWrapper(RankUiState rankUiState, Function1 function1, int i, int i2) {
        this.state = rankUiState;
        this.onEvent = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The caller's Integer is ignored. Setting bit 0 of the captured changed value comes
        // before updateChangedFlags adjusts it, for example 0 becomes 1; defaultFlags is passed
        // through as stored.
        RankMetricBottomSheetKt.rankMetricBottomSheet(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
