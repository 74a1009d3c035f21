/*
 * Emits one IconKt icon from the ic_x_s drawable with a 24 dp value, passing the stored callback
 * along, or skips its group when the composer allows it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class EditModeIconLambda implements Function2 {
    private final Function0 onClick;

    public EditModeIconLambda(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 onClick = this.onClick;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Low two bits equal to 2 is the only case where the first argument is false; e.g. changed
        // 6 gives 6 & 3 = 2, so the composer decides and may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing is opened and closed only while a trace is in progress, so both checks must
            // stay paired around the icon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(543318281, changed, -1,
                        "net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.component.TopBarEditModeCompose.<anonymous> (TopBarEditModeCompose.kt:31)");
            }
            IconKt.Icon_53O_In0(net.dravonix.designsystem.R.drawable.ic_x_s,
                    androidx.compose.ui.unit.Dp.constructor_impl(24.0F), onClick, null, 0L, false, false, composer, 48,
                    120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still moves the composer to the end of this group, so its position matches
            // what running the body would have left.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
