/*
 * Restart callback that calls RankPeriodDisplay again with the captured period id, selection flag
 * and default mask. It casts its first argument to Composer and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BooleanComposableUpdateLambda implements Function2 {
    public BooleanComposableUpdateLambda(long j, boolean z, int i, int i2) {
        this.periodId = j;
        this.isSelected = z;
        this.$changed = i;
        this.$default = i2;
    }

    private final /* synthetic */ long periodId;
    private final /* synthetic */ boolean isSelected;
    private final /* synthetic */ int $changed;
    private final /* synthetic */ int $default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the stored change flags and passes them through updateChangedFlags before
        // handing them on.
        RankPeriodDisplayKt.RankPeriodDisplay(periodId, isSelected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
