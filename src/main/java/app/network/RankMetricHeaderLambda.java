/*
 * Restarts the rank-metric header composable with the title and flags captured on its first run.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankMetricHeaderLambda implements Function2 {
    private int changed;
    private int defaultFlags;
    private String title;

    public RankMetricHeaderLambda(String str, int i, int i2) {
        this.title = str;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The caller's Integer is ignored. Setting the low bit of the captured changed value comes
        // before Compose's adjustment, for example changed = 4 becomes 5, while defaultFlags is
        // passed through untouched.
        ErrorCaseComposeKt.rankMetricHeader(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
