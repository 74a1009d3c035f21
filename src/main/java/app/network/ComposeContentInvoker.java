/*
 * Kotlin Function2 that re-runs the WithdrawalScreen composable with the item, back-click callback
 * and change flags it captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    private WithdrawalItem item;
    private Function0 onBackClick;
    private int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored. The low bit is set on the stored flags before
        // updateChangedFlags adjusts them; for example, changed 0b0110 is passed on as 0b0111.
        WithdrawalScreenKt.WithdrawalScreen(this.item, this.onBackClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ComposeContentInvoker(WithdrawalItem withdrawalItem, Function0 onBackClick, int changed) {
        this.item = withdrawalItem;
        this.onBackClick = onBackClick;
        this.changed = changed;
    }
}
