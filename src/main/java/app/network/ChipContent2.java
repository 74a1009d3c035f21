/*
 * Calls RankMetricLabelKt.RankMetricLabel with a captured long and flag on the Composer given to
 * invoke, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContent2 implements Function2 {
    private final long value;
    private final boolean flag;
    private final int changed;
    private final int defaults;

    public ChipContent2(long j, boolean z, int i, int i2) {
        this.value = j;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the lowest bit of the stored mask (for example 4 becomes 5, 5 stays 5)
        // before updateChangedFlags. defaults is passed as is.
        RankMetricLabelKt.RankMetricLabel(this.value, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
