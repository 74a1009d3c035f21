/*
 * Shows a single price line in the b2sb14 font and G100 color, with the captured amount formatted
 * with its currency symbol by symbolFormattedText. invoke draws the line when the composer
 * requires it, and otherwise skips to the end of its group, leaving the previous text.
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

public final class DeliveryFeeAltPriceText implements Function2 {
    /**
     * Passed straight to symbolFormattedText, with no sign or zero check here, unlike
     * DeliveryFeeAmountText.
     */
    private double amount;
    private Currency currency;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        double amount = this.amount;
        Currency currency = this.currency;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // A false result keeps the previous output through skipToGroupEnd, as in the sibling text
        // lambdas.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1851035208, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.DeliveryFeeTable.<anonymous>.<anonymous> (PaymentContainer.kt:162)");
            }
            TextKt.DravonixText_gEtkOrQ(PriceUtilKt.symbolFormattedText(amount, currency), DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DeliveryFeeAltPriceText(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
