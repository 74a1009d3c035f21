/*
 * Draws a 16 dp check icon in colour G100 when the stored checked flag is true, and nothing when
 * it is false. It follows the Compose calling convention: the composer and the change-flag integer
 * arrive as the two arguments, the body may be skipped when nothing changed, and trace events wrap
 * the work while a trace runs.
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

public final class CheckIconContent implements Function2 {
    private boolean checked;

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean checked = this.checked;
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // When the low two bits equal 2, no input changed, so the composer may skip straight to
        // the group end in the else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-868388863, changed, -1, "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.InputWithButton.<anonymous> (JapanNewDeliveryAddressScreen.kt:500)");
            }
            // Each branch opens its own replace group with its own key, so the icon state and the
            // empty state are tracked as separate groups.
            if (checked) {
                composer.startReplaceGroup(-1584558607);
                IconKt.Icon_vlEVYhg(R.drawable.ic_check, Dp.constructor_impl(16.0f), (Modifier) null, DravonixColor.INSTANCE.getG100_0d7_KjU(), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1584358719);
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

    public CheckIconContent(boolean checked) {
        this.checked = checked;
    }
}
