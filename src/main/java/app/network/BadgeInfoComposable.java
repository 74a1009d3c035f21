/*
 * Shows the captured payment data's type as one line of text in a Compose tree. When info is
 * present it uses the type's display name, the B1sb15 font and the type's own color. When info is
 * null it shows "-" in the B1r15 font with the fixed G100 color. The Composer and the changed mask
 * arrive as the two invoke arguments, and the result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class BadgeInfoComposable implements Function2 {
    private MyMbsUiState.Success.PaymentData PaymentData;

    public BadgeInfoComposable(MyMbsUiState.Success.PaymentData paymentData) {
        this.PaymentData = paymentData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o1).intValue();
        // With a mask of 2, (2 & 3) == 2 gives false and bit 0 is clear, so the composer may skip
        // and the else branch jumps to the group end; a mask of 3 gives true and the text is
        // emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(747909320, intValue, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.component.DomeMyMbsPaymentInfoCompose.<anonymous>.<anonymous>.<anonymous> (DomeMyMbsPaymentInfoCompose.kt:93)");
            }
            if (this.PaymentData.info != null) {
                // The two branches open replace groups with different keys, so switching between
                // present and absent info replaces the emitted text instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(-1323722641);
                TextKt.DravonixText_gEtkOrQ(this.PaymentData.info.type.getDisplayName(), DravonixFont.INSTANCE.getB1sb15(composer, DravonixFont.$stable), null, this.PaymentData.info.type.getColor(composer, 0), 0, 0, null, composer, 0, 116);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1323452972);
                TextKt.DravonixText_gEtkOrQ("-", DravonixFont.INSTANCE.getB1r15(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 6, 116);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
