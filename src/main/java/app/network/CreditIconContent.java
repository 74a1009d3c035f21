/*
 * Compose content lambda that draws the ic_image icon at 24 dp with the stored click action, or
 * skips its group when the changed bits allow.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;

public final class CreditIconContent implements Function2<Composer,Integer,Unit>{
    private Function0 onClick;

    @Override
    public Unit invoke(Composer composer, Integer o2) {
        Function0<Unit> action = onClick;
        Composer c = composer;
        int changed = o2;
        // The first argument is false only when the low two bits equal 2, e.g. changed 2 or 6;
        // changed 0, 1 or 3 makes it true.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936171624, changed, -1, "net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageScreen.<anonymous>.<anonymous> (SomeCreditManageScreen.kt:93)");
            }
            IconKt.Icon_53O_In0(net.dravonix.designsystem.R.drawable.ic_image, androidx.compose.ui.unit.Dp.constructor_impl(24.0F), action, null, 0L, false, false, c, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CreditIconContent(Function0<Unit> function0) {
        this.onClick = function0;
    }
}
