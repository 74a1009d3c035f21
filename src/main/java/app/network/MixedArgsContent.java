/*
 * Captures the status, labels, amounts, currency, payment method and modifier of
 * PaymentHistoryItemKt.PaymentItem. When invoked with a Composer, it calls that composable again
 * with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixedArgsContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Arguments follow PaymentItem's parameter order, which is also the constructor's order.
        // Reordering fields or parameters must keep the two in step. changed gets bit 0 set before
        // updateChangedFlags, so 10 becomes 11, and defaults is passed as stored.
        PaymentHistoryItemKt.PaymentItem(this.status, this.firstLabel, this.secondLabel, this.amount, this.currency,
                this.secondAmount, this.paymentMethod, this.modifier, this.thirdLabel,
                this.fourthLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Both amounts are primitive doubles here, so neither can be null, unlike the boxed amount in
     * FlagContent and DoubleColorContent.
     */
    public MixedArgsContent(PaymentStatus status, String firstLabel, String secondLabel, double amount, Currency currency, double secondAmount,
                            PaymentMethod paymentMethod, Modifier modifier, String thirdLabel,
                            String fourthLabel, int changed, int defaults) {
        this.status = status;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.amount = amount;
        this.currency = currency;
        this.secondAmount = secondAmount;
        this.paymentMethod = paymentMethod;
        this.modifier = modifier;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    private PaymentStatus status;
    private String firstLabel;
    private String secondLabel;
    private double amount;
    private Currency currency;
    private double secondAmount;
    private PaymentMethod paymentMethod;
    private Modifier modifier;
    private String thirdLabel;
    private String fourthLabel;
    private int changed;
    private int defaults;
}
