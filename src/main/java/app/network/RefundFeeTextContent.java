/*
 * Draws a fee as its plain formatted price in the B2sb14 font and G100 colour, with no sign prefix
 * added. The text is the same as RefundFeeTextAltContent's, and only the trace key differs. invoke
 * reads the changed mask, lets the composer decide whether to run, and either draws the text or
 * skips the group.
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

public final class RefundFeeTextContent implements Function2 {
    private double amount;
    private Currency currency;

    public RefundFeeTextContent(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double amount = this.amount;
        Currency currency = this.currency;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Bits 0 and 1 of changed together carry the decision: the value 2 means unchanged and not
        // forced, so a skip is allowed. Any other pattern, such as 0, 1 or 3, makes the text draw.
        boolean shouldExecute = composer.shouldExecute((changed & 3) != 2, changed & 1);
        if (shouldExecute) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1277418991, changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.RefundFeeTable.<anonymous>.<anonymous> (RefundContainer.kt:147)");
            }
            // amount and currency were captured at construction, so a new value reaches the screen
            // only through a new instance.
            TextKt.DravonixText_gEtkOrQ(PriceUtilKt.symbolFormattedText(amount, currency), DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps the composer's position correct while leaving the previous text
            // as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
