/*
 * Restart lambda for LensPromotionEmpty. When Compose restarts the scope, it calls
 * LensPromotionEmpty again with the captured modifier, click action, changed flags and default
 * mask, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LensPromotionEmptyUpdater implements Function2 {
    private int $$changed;
    private int $$default;
    private Modifier $modifier;
    private Function0 $onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing 1 into the changed flags sets bit 0, which LensPromotionEmpty hands to
        // shouldExecute as dirty & 1 on the restarted call.
        LensPromotionEmptyView.LensPromotionEmpty(this.$modifier, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * i is the changed-flags mask and i2 is the mask of parameters the caller left to their
     * defaults.
     */
    public LensPromotionEmptyUpdater(Modifier modifier, Function0 function0, int i, int i2) {
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }
}
