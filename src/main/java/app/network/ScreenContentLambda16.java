/*
 * Recompose wrapper that runs PaymentInfoKt3.ScreenContent again with the captured expanded flag,
 * colours and masks, using the Composer passed as the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda16 implements Function2 {
    private boolean expanded;
    private ToggleColors colors;
    private int changed;
    private int extra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changed is ORed with 1 and passed through updateChangedFlags. extra is forwarded
        // unmodified, and the second invoke argument is ignored.
        PaymentInfoKt3.ScreenContent(expanded, colors, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
        return Unit.INSTANCE;
    }

    public ScreenContentLambda16(boolean expanded, ToggleColors colors, int changed, int extra) {
        this.expanded = expanded;
        this.colors = colors;
        this.changed = changed;
        this.extra = extra;
    }
}
