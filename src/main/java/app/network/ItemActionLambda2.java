/*
 * Replays one ItemAction call for recomposition: the constructor captures the fee model, currency,
 * modifier, both callbacks and the two flag words, and invoke hands them back to ItemAction along
 * with the Composer passed in.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda2
implements Function2 {
    private FeeUiModel feeUi;
    private Currency currency;
    private Modifier modifier;
    private Function0 onAction;
    private Function1 onSelect;
    private int changed;
    private int defaults;

    public ItemActionLambda2(FeeUiModel feeUiModel, Currency currency, Modifier modifier, Function0 function0, Function1 function1, int n, int n2) {
        this.feeUi = feeUiModel;
        this.currency = currency;
        this.modifier = modifier;
        this.onAction = function0;
        this.onSelect = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FeeUiModel feeUiModel = this.feeUi;
        Currency currency = this.currency;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onAction;
        Function1 function1 = this.onSelect;
        int n = this.changed;
        int n2 = this.defaults;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        // ORing 1 into the changed flags marks the call as forced, so ItemAction re-executes
        // rather than skipping; the defaults mask is forwarded exactly as captured, and the two
        // callbacks keep their captured order.
        FeeContainerKt.ItemAction(feeUiModel, currency, modifier, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
