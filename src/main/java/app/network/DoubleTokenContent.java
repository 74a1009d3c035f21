/*
 * Captures a primitive price and a currency for PaymentHistoryItemKt.PriceText. When invoked with
 * a Composer, it draws that composable again and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleTokenContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Only the changed mask is passed on, with bit 0 set first, so 0 becomes 1; this call
        // takes no defaults mask.
        PaymentHistoryItemKt.PriceText(this.price, this.currency, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public DoubleTokenContent(double price, Currency currency, int changed) {
        this.price = price;
        this.currency = currency;
        this.changed = changed;
    }

    private double price;
    private Currency currency;
    private int changed;
}
