/*
 * Draws one price with a leading minus sign: the text from PriceUtilKt.symbolFormattedText for the
 * stored amount and currency, prefixed with "- ", in the B2sb14 font and G100 colour. invoke is a
 * composable content function that takes the Composer and a changed mask and leaves out the
 * drawing when Compose reports that nothing needs redrawing.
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

public final class AmountNegativeTextContent implements Function2 {
    private double amount;
    private Currency currency;

    public AmountNegativeTextContent(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double amount = this.amount;
        Currency currency = this.currency;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // shouldExecute is passed a parameters-changed test and a force bit. The low two bits
        // equal to 2 mean nothing changed and nothing is forced. For example, changed 2 gives
        // false and 0, which allows a skip. Changed 3 gives true and 1, which forces a run.
        // Changed 0 gives true, so the text is drawn.
        boolean shouldExecute = composer.shouldExecute((changed & 3) != 2, changed & 1);
        if (shouldExecute) {
            // The start and end trace calls are each guarded by the same check, so the trace event
            // stays balanced when tracing is active and costs nothing otherwise.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-461890485, changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.AmountTable.<anonymous>.<anonymous> (PaymentContainer.kt:229)");
            }
            // With amount 1200, the text drawn is "- " followed by whatever symbolFormattedText
            // returns for 1200 in the stored currency. The minus is always added, whatever the
            // sign of amount.
            TextKt.DravonixText_gEtkOrQ("- ".concat(String.valueOf(PriceUtilKt.symbolFormattedText(amount, currency))), DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps past this group's stored content, so the text
            // drawn on the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
