/*
 * Draws the trailing check icon of a bank search sheet row. invoke unboxes the changed flags and
 * decides whether the body must run. It then emits either a 16 dp check icon or an empty group,
 * depending on the two captured strings.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class BankSearchSheetItemLambda implements Function2 {
    /**
     * Row text; it must be non-null, since invoke calls length() on it.
     */
    private String text;
    /**
     * Row description; it must also be non-null, and any non-empty value hides the icon.
     */
    private String description;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changed = ((Integer) changedFlags).intValue();
        // The body runs unless the low two bits equal 2 and the composer allows skipping. For
        // example, changed 6 gives 2 and may skip, while changed 1 gives 1 and runs.
        if (((Composer) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1436478129,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.component.SheetContent.<anonymous>.<anonymous>.<anonymous> (BottomSheet.kt:94)"
                );
            }
            // The check icon is shown only when text is set and there is no description.
            if (text.length() > 0 && description.length() == 0) {
                ((Composer) composer).startReplaceGroup(934286579);
                // Example: text "A" with description "" shows the icon, while text "A" with
                // description "B", or an empty text, takes the empty group. The two branches use
                // distinct group keys, so a row can switch between them without upsetting the
                // composer.
                IconKt.Icon_vlEVYhg(
                    net.dravonix.designsystem.R.drawable.ic_check,
                    androidx.compose.ui.unit.Dp.constructor_impl(16.0F),
                    null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(),
                    (Composer) composer,
                    48,
                    4
                );
                ((Composer) composer).endReplaceGroup();
            } else {
                ((Composer) composer).startReplaceGroup(934532595);
                ((Composer) composer).endReplaceGroup();
            }
            // Ends the trace event only when tracing is active, pairing it with the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Returns Unit, since a composable lambda yields no value.
        return Unit.INSTANCE;
    }

    public BankSearchSheetItemLambda(String text, String description) {
        this.text = text;
        this.description = description;
    }
}
