/*
 * Compose content for a cart count icon: invoke draws a CountIcon with the cart drawable, the
 * stored count and the primary colour, and wires in the stored click callback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.util.icon.CountIconKt;

public final class CartIconContent implements Function2 {
    private int count;
    private Function0 onClick;

    public CartIconContent(int i, Function0 function0) {
        this.count = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = this.count;
        Function0 $onClick = this.onClick;
        Composer $composer = (Composer) obj;
        // The second lambda argument must be an Integer; any other type throws ClassCastException.
        int $changed = ((Integer) obj2).intValue();
        // When the low two bits of $changed equal 2, false is passed as the changed argument, so
        // the composer may skip the body and jump to the group end in the else branch.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing markers wrap the drawing only while a trace is running.
                ComposerKt.traceEventStart(844312609, $changed, -1, "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetScreen.<anonymous>.<anonymous> (SomeAlarmSetScreen.kt:61)");
            }
            // The icon size is fixed at 24 dp; the trailing ints are passed to CountIcon
            // unchanged.
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_cart, androidx.compose.ui.unit.Dp.constructor_impl(24.0F), count, null, DravonixColor.INSTANCE.getPrimary05_0d7_KjU(), $onClick, $composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
