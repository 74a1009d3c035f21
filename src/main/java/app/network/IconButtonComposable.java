/*
 * Re-renders CreditManageGuideButtonKt.guideButton with the captured click callback and always
 * returns Unit. The stored changed mask, with its lowest bit set, goes through updateChangedFlags,
 * and the stored flags pass unchanged. A stored mask of 2 becomes updateChangedFlags(3).
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
                private Function0 onClick;
    private int changed;
    private int flags;
                    public IconButtonComposable(Function0 onClick, int changed, int flags) {
                        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
            CreditManageGuideButtonKt.guideButton(this.onClick,$composer,RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.flags);
        return Unit.INSTANCE;
    }

}
