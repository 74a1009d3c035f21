/*
 * Composable restart callback that calls RankPromotionAlertDialogKt.renderTwoActions with two
 * actions and flag values captured at construction, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoActionComposableLambda implements Function2 {
    private Function0 primary;
    private Function0 secondary;
    private int changed;
    private int defaultFlag;

    public TwoActionComposableLambda(Function0 primary, Function0 secondary, int changed, int defaultFlag) {
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaultFlag = defaultFlag;
    }

    @Override
    public final Object invoke(Object comp, Object change) {
        TwoActionComposableLambda lam = this;
        Object iObj = change;
        // The incoming change value is not passed on; the stored changed mask gets its low bit
        // set, for example 4 becomes 5, before updateChangedFlags, and defaultFlag passes through
        // as is.
        RankPromotionAlertDialogKt.renderTwoActions(
                lam.primary,
                lam.secondary,
                (Composer) comp,
                RecomposeScopeImplKt.updateChangedFlags(lam.changed | 1),
                lam.defaultFlag);
        return Unit.INSTANCE;
    }
}
