/*
 * Captures the label, boxed amount, currency and modifier of PaymentHistoryItemKt.PaymentAmount.
 * When invoked with a Composer, it calls that composable again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleLabelContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Arguments follow PaymentAmount's parameter order. changed gets bit 0 set before
        // updateChangedFlags, so 6 becomes 7, and defaults goes through as stored.
        PaymentHistoryItemKt.PaymentAmount(this.label, this.amount, this.currency, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public DoubleLabelContent(String label, Double amount, Currency currency, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.currency = currency;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    private String label;
    private Double amount;
    private Currency currency;
    private Modifier modifier;
    private int changed;
    private int defaults;
}
