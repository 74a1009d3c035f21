/*
 * Keeps the arguments of one DetailComponents.AmountField call and replays them when invoked with
 * a Composer. The currency, sign and hidden switches, the three amounts, the modifier and both
 * masks are fixed at construction, and each invoke forwards the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountFieldContent implements Function2 {
    private double amount;
    private double total;
    private double fee;
    private boolean negative;
    private boolean hidden;
    private Currency currency;
    private Modifier modifier;
    private int changed;
    private int flags;

    /**
     * The parameters are in the same order as the AmountField call in invoke, not the order of the
     * fields. amount, fee and total are all doubles, so swapping any two of them would still
     * compile but would pass the wrong sums.
     */
    public AmountFieldContent(Currency currency, boolean negative, double amount, double fee, boolean hidden, double total, Modifier modifier, int changed, int flags) {
        this.currency = currency;
        this.negative = negative;
        this.amount = amount;
        this.fee = fee;
        this.hidden = hidden;
        this.total = total;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Currency currency = this.currency;
        boolean negative = this.negative;
        double amount = this.amount;
        double fee = this.fee;
        boolean hidden = this.hidden;
        double total = this.total;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // The low bit set on changed forces AmountField to run. The second invoke argument is
        // never read, so the mask stored at construction is what reaches the callee.
        DetailComponents.AmountField(currency, negative, amount, fee, hidden, total, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
