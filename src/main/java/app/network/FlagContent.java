/*
 * Captures every argument of PaymentInformation.Flag, including the click callback and two changed
 * masks. Whenever it is invoked with a Composer, it calls that composable again with them and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Argument order must match Flag's parameters exactly. changed gets bit 0 set before
        // updateChangedFlags, so 8 becomes 9. changed1 goes through updateChangedFlags with no bit
        // added, and defaults is passed as stored.
        PaymentInformation.Flag(this.enabled, this.firstLabel, this.secondLabel, this.paymentMethod,
                this.amount, this.secondAmount, this.currency, this.onClick, this.modifier,
                this.thirdLabel, this.fourthLabel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored in the field of the same name. amount is a boxed Double and can hold
     * null; secondAmount is a primitive double and cannot.
     */
    public FlagContent(boolean enabled, String firstLabel, String secondLabel, PaymentMethod paymentMethod, Double amount, double secondAmount, Currency currency,
                       Function0 onClick, Modifier modifier,
                       String thirdLabel,
                       String fourthLabel, int changed, int changed1, int defaults) {
        this.enabled = enabled;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.secondAmount = secondAmount;
        this.currency = currency;
        this.onClick = onClick;
        this.modifier = modifier;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    private boolean enabled;
    private String firstLabel;
    private String secondLabel;
    private PaymentMethod paymentMethod;
    private Double amount;
    private double secondAmount;
    private Currency currency;
    private Function0 onClick;
    private Modifier modifier;
    private String thirdLabel;
    private String fourthLabel;
    private int changed;
    private int changed1;
    private int defaults;
}
