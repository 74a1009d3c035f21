/*
 * Replays one RefundContainer call for Compose. It keeps the currency, three show switches each
 * paired with a total, and a modifier, and it feeds them back when the scope restarts. The
 * composer comes from the first argument, and the second argument is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundContainerLambda implements Function2 {
    private Currency currency;
    /**
     * Each boolean is stored just before the total it pairs with, and the call passes them in the
     * same interleaved order: refund info with the goods price total, then the buying fee, then
     * the handling fee.
     */
    private boolean showRefundInfo;
    private double goodsPriceTotal;
    private boolean showBuyingFee;
    private double buyingFeeTotal;
    private boolean showHandlingFee;
    private double handlingFeeTotal;
    private Modifier modifier;
    private int changed;
    private int flags;




@Override public Object invoke(Object p1, Object p2) {
    Currency currency = this.currency;
    boolean showRefundInfo = this.showRefundInfo;
    double goodsPriceTotal = this.goodsPriceTotal;
    boolean showBuyingFee = this.showBuyingFee;
    double buyingFeeTotal = this.buyingFeeTotal;
    boolean showHandlingFee = this.showHandlingFee;
    double handlingFeeTotal = this.handlingFeeTotal;
    Modifier modifier = this.modifier;
    int changed = this.changed;
    int flags = this.flags;

    // Setting bit 0 of the saved changed mask marks the replay as forced before updateChangedFlags
    // runs; flags is passed through as stored.
    RefundContainerKt2.RefundContainer(currency, showRefundInfo, goodsPriceTotal, showBuyingFee, buyingFeeTotal, showHandlingFee, handlingFeeTotal, modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
    return Unit.INSTANCE;
}

public RefundContainerLambda(Currency $currency, boolean $showRefundInfo, double $goodsPriceTotal, boolean $showBuyingFee, double $buyingFeeTotal, boolean $showHandlingFee, double $handlingFeeTotal, Modifier $modifier, int $changed, int $flags) {
    this.currency = $currency;
    this.showRefundInfo = $showRefundInfo;
    this.goodsPriceTotal = $goodsPriceTotal;
    this.showBuyingFee = $showBuyingFee;
    this.buyingFeeTotal = $buyingFeeTotal;
    this.showHandlingFee = $showHandlingFee;
    this.handlingFeeTotal = $handlingFeeTotal;
    this.modifier = $modifier;
    this.changed = $changed;
    this.flags = $flags;
}
}
