/*
 * Captures the label, boxed amount, currency and modifier of PaymentInformation.Amount. Each time
 * it is invoked with a Composer, it replays that composable with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleColorContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Arguments follow Amount's parameter order. changed is ORed with 1 first, e.g. 2 becomes
        // 3, and defaults is passed unchanged.
        PaymentInformation.Amount(this.label, this.amount, this.currency, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public DoubleColorContent(String label, Double amount, Currency currency, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.currency = currency;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The amount field is a boxed Double, so it can hold null and is forwarded as such.
     */
    private String label;
    private Double amount;
    private Currency currency;
    private Modifier modifier;
    private int changed;
    private int defaults;
}
