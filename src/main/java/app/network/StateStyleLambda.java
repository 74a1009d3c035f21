/*
 * Holds a refund model, a currency, a modifier, a click callback and the Compose flags of one
 * call. When invoked with a composer, it calls RefundContainerKt2.RefundInfo again with them and
 * returns Unit, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class StateStyleLambda implements Function2 {
    private RefundUiModel refundUiModel;
    private Currency currency;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        RefundUiModel amount = refundUiModel;
        Currency titleUnit = currency;
        Modifier amountUnit = modifier;
        Function0 arrow = onClick;
        int changes = changed;
        int flags = defaultFlags;
        // The target here is RefundInfo; changed gets the force bit before updateChangedFlags, and
        // defaultFlags is passed as stored.
        RefundContainerKt2.RefundInfo(amount, titleUnit, amountUnit, arrow, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changes | 1), flags);
        return Unit.INSTANCE;
    }

    /**
     * Parameters are stored by position: amount is the refund model, titleUnit the currency,
     * amountUnit the modifier and arrow the click callback.
     */
    public StateStyleLambda(RefundUiModel amount, Currency titleUnit, Modifier amountUnit, Function0 arrow, int changes, int flags) {
        refundUiModel = amount;
        currency = titleUnit;
        modifier = amountUnit;
        onClick = arrow;
        changed = changes;
        defaultFlags = flags;
    }
}
