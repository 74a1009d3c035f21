/*
 * Renders the check mark at the end of a row in a second spot of the bank search sheet. invoke
 * unboxes the changed flags and lets the composer skip when allowed. Otherwise it shows a 16 dp
 * check icon only for rows with text and no description.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class BankSearchSheetItemLambdaTwo implements Function2 {
    /**
     * Row text; must not be null, because invoke reads its length.
     */
    private String text;
    /**
     * Row description; must not be null, and a non-empty value suppresses the icon.
     */
    private String description;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changed = ((Integer) changedFlags).intValue();
        // Low two bits equal to 2 let the composer skip; changed 2 yields 2 and can skip, while
        // changed 0 yields 0 and runs the body.
        if (((Composer) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1259960248,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.component.SheetContent.<anonymous>.<anonymous>.<anonymous> (BottomSheet.kt:144)"
                );
            }
            // The check icon is shown only when text is set and there is no description.
            if (text.length() > 0 && description.length() == 0) {
                ((Composer) composer).startReplaceGroup(1756628778);
                // Text "X" with description "" draws the icon. Text "X" with description "Y" falls
                // to the other branch, which opens and closes an empty group under its own key, so
                // both outcomes stay distinguishable across recompositions.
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
                ((Composer) composer).startReplaceGroup(1756874794);
                ((Composer) composer).endReplaceGroup();
            }
            // Closes the trace event only while tracing is on, matching the guarded start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Always yields Unit, as the lambda has no result of its own.
        return Unit.INSTANCE;
    }

    public BankSearchSheetItemLambdaTwo(String text, String description) {
        this.text = text;
        this.description = description;
    }
}
