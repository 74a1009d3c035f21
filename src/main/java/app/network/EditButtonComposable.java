/*
 * Content lambda that draws a small text button with a fixed label and the captured edit callback.
 * It skips its body when Compose reports that nothing needs redrawing.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSmallKt;

public final class EditButtonComposable implements Function2 {
    private Function0 onEdit;

    public EditButtonComposable(Function0 function0) {
        this.onEdit = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onEdit;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the changed int equal 2. Bit 0 is also passed
        // on, so a forced recomposition still executes.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1165236006, iIntValue, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.ColorInputLayout.<anonymous> (DomeUploadInputColorPane.kt:129)");
            }
            // Only the label and the callback are given. The trailing ints are the Compose changed
            // and default masks for this call.
            ButtonSmallKt.btnTextSmall03_bdlBdDU("편집", function0, null, null, null, false, false, false, null, 0, 0, null, composer, 6, 0, 4092);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still move the Composer past this group so that the groups after it
            // stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
