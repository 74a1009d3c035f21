/*
 * Holds one DetailComponents.RefundTable call, with its currency, title and subtitle, amount and
 * fee, order id, modifier, selection callback and masks, and replays it whenever invoke is given a
 * Composer. Every value is fixed at construction, so a changed amount or title needs a new
 * instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefundTableContent implements Function2 {
    private String $subtitle;
    private String $title;
    private double amount;
    private int changed;
    private Currency currency;
    private double fee;
    private Function1 onSelect;
    private Modifier modifier;
    private long orderId;
    private int flags;

    /**
     * The parameter order must match the RefundTable call in invoke. amount and fee are both
     * doubles and would be silently swapped if reordered, and orderId is a long placed after them.
     */
    public RefundTableContent(Currency currency, String title, String subtitle, double amount, double fee, long orderId, Modifier modifier, Function1 onSelect, int changed, int flags) {
        this.currency = currency;
        this.$title = title;
        this.$subtitle = subtitle;
        this.amount = amount;
        this.fee = fee;
        this.orderId = orderId;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Currency currency = this.currency;
        String title = this.$title;
        String subtitle = this.$subtitle;
        double amount = this.amount;
        double fee = this.fee;
        long orderId = this.orderId;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // changed | 1 forces RefundTable to run. For example, a stored changed of 0 becomes 1
        // before updateChangedFlags, while flags is forwarded as given.
        DetailComponents.RefundTable(currency, title, subtitle, amount, fee, orderId, modifier, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
