/*
 * Restart block that calls GoodsListFooter again with the state, modifier and click handler
 * captured from an earlier call. Compose supplies a fresh Composer. invoke sets the force bit on
 * the saved change flags and forwards the default mask unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StockBoxContent implements Function2 {
    private StockItemState state;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public StockBoxContent(StockItemState state, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        StockItemState state = this.state;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int flags = this.flags;
        // The p2 argument is unused, because the saved flags take its place.
        GoodsListFooterKt.GoodsListFooter(state, modifier, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
