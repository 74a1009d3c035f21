/*
 * Stores the title, subtitle, amount, currency, modifier and click callback of one
 * GoodsContainer.OrderSummaryContent call, so Compose can re-run that call when its scope
 * restarts. Only the composer argument is read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderSummaryContentLambda implements Function2 {
    private String title;
    private String subtitle;
    /**
     * Kept as a double and passed on unchanged, so no rounding happens here.
     */
    private double amount;
    private Currency currency;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;




public OrderSummaryContentLambda(String $title, String $subtitle, double $amount, Currency $currency, Modifier $modifier, Function0 $onClick, int $changed, int $flags) {
    this.title = $title;
    this.subtitle = $subtitle;
    this.amount = $amount;
    this.currency = $currency;
    this.modifier = $modifier;
    this.onClick = $onClick;
    this.changed = $changed;
    this.flags = $flags;
}

@Override public Object invoke(Object p1, Object p2) {
    String title = this.title;
    String subtitle = this.subtitle;
    double amount = this.amount;
    Currency currency = this.currency;
    Modifier modifier = this.modifier;
    Function0 onClick = this.onClick;
    int $changed = this.changed;
    int $flags = this.flags;

    // Bit 0 of the saved changed mask is set before updateChangedFlags so the replay counts as
    // forced; flags is passed on unchanged.
    GoodsContainer.OrderSummaryContent(title, subtitle, amount, currency, modifier, onClick, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $flags);
    return Unit.INSTANCE;
}
}
