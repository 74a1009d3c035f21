/*
 * Shows the delivery fee as one text in b2sb14 and G100: a symbol-formatted price when the amount
 * is positive, and otherwise the literal word FREE. invoke draws it, or skips its group when the
 * composer permits.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;
import net.dravonix.ssmarket.core.ui.price.PriceUtilKt;
import net.dravonix.ssmarket.core.utils.essential.constant.Currency;

public final class DeliveryFeeAmountText implements Function2 {
    /**
     * Read on each execution; it alone decides between the price and FREE.
     */
    private double amount;
    private Currency currency;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        double amount = this.amount;
        Currency currency = this.currency;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(951952801, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.DeliveryFeeTable.<anonymous>.<anonymous> (PaymentContainer.kt:192)");
            }
            // Only amounts strictly above zero are formatted. For example, 12.5 gives
            // symbolFormattedText(12.5, currency), while 0.0, any negative value and NaN all fail
            // the > test and show FREE.
            TextKt.DravonixText_gEtkOrQ(amount > 0.0d ? PriceUtilKt.symbolFormattedText(amount, currency) : "FREE", DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DeliveryFeeAmountText(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
