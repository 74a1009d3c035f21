/*
 * Draws a 16 dp check icon tinted G100 when the stored checked flag is set and draws nothing when
 * it is not. The composer and the change word come in as the two arguments, and the work is
 * bracketed by trace events while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class CheckIconInputContent implements Function2 {
    private boolean checked;

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean checked = this.checked;
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // The low two bits equal to 2 mean the inputs are unchanged, and the composer may then
        // take the skipToGroupEnd path.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(125285274, changed, -1, "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.Input.<anonymous> (JapanNewDeliveryAddressScreen.kt:432)");
            }
            // The two branches use distinct replace-group keys, so switching between the checked
            // and unchecked states swaps whole groups.
            if (checked) {
                composer.startReplaceGroup(47052728);
                IconKt.Icon_vlEVYhg(R.drawable.ic_check, Dp.constructor_impl(16.0f), (Modifier) null, DravonixColor.INSTANCE.getG100_0d7_KjU(), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(47252616);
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

    public CheckIconInputContent(boolean checked) {
        this.checked = checked;
    }
}
