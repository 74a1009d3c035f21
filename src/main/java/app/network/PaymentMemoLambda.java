/*
 * Composable content lambda that prints a payment's memo with the design-system text composable in
 * the regular body style, and shows a dash when the memo is empty. The generic invoke unboxes its
 * two arguments and delegates to a typed overload that holds all the drawing logic.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class PaymentMemoLambda implements Function2 {
    private MyMbsUiState.Success.PaymentData paymentData;


    public PaymentMemoLambda(MyMbsUiState.Success.PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    Object invoke(Composer p1, int p2) {
        int $dirty = p2;
        // The body runs unless the low two bits of the flags are exactly 2. For example, flags of
        // 2 with bit 0 clear may be skipped, while flags of 0 or 3 run the body.
        if (p1.shouldExecute(($dirty & 0b0011) != 0b0010, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1_315_033_936, $dirty, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.component.DomeMyMbsPaymentInfoCompose.<anonymous>.<anonymous>.<anonymous> (DomeMyMbsPaymentInfoCompose.kt:125)");
            }
            // memo must be non-null because length() is called on it. An empty memo is drawn as
            // "-", and any other memo is drawn as is.
            TextKt.DravonixText_gEtkOrQ(
                    (paymentData.memo.length() == 0) ? "-" : ((String) paymentData.memo), DravonixFont.INSTANCE.getB1r15(p1, DravonixFont.$stable),
                     null,
                     DravonixColor.INSTANCE.getG100_0d7_KjU(),
                     0,
                     0,
                     null,
                     p1,
                     0,
                     116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p2 to Number rather than Integer means any boxed numeric type is accepted and
        // narrowed with intValue.
        return this.invoke((Composer) p1, ((Number) p2).intValue());
    }
}
