/*
 * Composable content lambda that shows a payment's deduction amount as negative text. It formats
 * paymentData.deductionAmount as a price, prefixes a minus sign and draws the result with the
 * design-system text composable. When the composer may skip, it calls skipToGroupEnd instead.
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

public final class PaymentAmountLambda implements Function2 {
    private MyMbsUiState.Success.PaymentData paymentData;


    public PaymentAmountLambda(MyMbsUiState.Success.PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 carries the change flags and must be an Integer, otherwise the cast throws
        // ClassCastException.
        int $dirty = (Integer) ((Integer) p2).intValue();

        // The first argument is false only when the low two bits are exactly 2 (for example $dirty
        // = 2), which lets the composer skip. Values such as 0 or 3 make it true, and bit 0 is
        // passed as the second argument.
        if (((Composer) p1).shouldExecute(($dirty & 0b0011) != 0b0010, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(307_062_605, $dirty, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.component.DomeMyMbsPaymentInfoCompose.<anonymous>.<anonymous>.<anonymous> (DomeMyMbsPaymentInfoCompose.kt:138)");
            }
            String applied = PriceUtilKt.exchangedTextCompose(paymentData.deductionAmount, Currency.KRW, null, (Composer) p1, 48, 2);
            // If the formatter returns X, the shown text is "- X".
            String outgoingText = "- " + applied;
            TextKt.DravonixText_gEtkOrQ(outgoingText, DravonixFont.INSTANCE.getB1sb15((Composer) p1, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, (Composer) p1, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) p1).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
