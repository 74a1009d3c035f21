/*
 * Draws a fee as a plain formatted price, using symbolFormattedText for the stored amount and
 * currency, in the B2sb14 font and G100 colour, without the minus prefix the negative amount texts
 * add. invoke is a composable content function taking the Composer and a changed mask. It draws
 * the text when the composer asks it to run and skips to the group end otherwise.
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

public final class RefundFeeTextAltContent implements Function2 {
    private double amount;
    private Currency currency;

    public RefundFeeTextAltContent(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        double amount = this.amount;
        Currency currency = this.currency;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits of changed equal to 2 mean unchanged and not forced, the only case in
        // which the composer may skip. For example, changed 2 may skip, while 0, 1 or 3 draw the
        // text.
        boolean shouldExecute = composer.shouldExecute((changed & 3) != 2, changed & 1);
        if (shouldExecute) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-479439864, changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.RefundFeeTable.<anonymous>.<anonymous> (RefundContainer.kt:168)");
            }
            // The text drawn is the formatter's output only. An amount of 1500 shows the formatted
            // 1500 as it stands, so any sign comes from symbolFormattedText and not from this
            // code.
            TextKt.DravonixText_gEtkOrQ(PriceUtilKt.symbolFormattedText(amount, currency), DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the text from the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
