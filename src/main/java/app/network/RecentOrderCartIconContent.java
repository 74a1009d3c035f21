/*
 * Draws a cart icon with a count badge inside a Compose call. The constructor captures the badge
 * count and the click handler. invoke takes the Composer and an int of change flags. It skips when
 * the flags report no change, and otherwise draws the icon between optional trace start and end
 * events.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.util.icon.CountIconKt;

public final class RecentOrderCartIconContent implements Function2 {
    private int count;
    private Function0 onClick;

    public RecentOrderCartIconContent(int count, Function0 onClick) {
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int count = this.count;
        final Function0 onClick = this.onClick;
        final Composer composer = (Composer) p1;
        final int intValue = ((Integer) p2).intValue();
        // The low two bits of the flags report whether inputs changed. For example, 2 gives (2 &
        // 3) == 2, meaning no change, so the composer may skip. A value of 3 reports a change, so
        // the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Start and end tracing are each guarded by the same check, so an active trace gets a
            // matching end event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1471029652, intValue, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.component.RecentOrderTopBarCompose.<anonymous> (RecentOrderTopBarCompose.kt:26)");
            }
            // Renders the cart drawable at 24 dp in the primary color with the captured count
            // badge, and routes clicks to onClick.
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_cart, Dp.constructor_impl(24.0f), count, null, DravonixColor.INSTANCE.getPrimary05_0d7_KjU(), onClick, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer jumps to the end of the current group and keeps the output
            // it already has.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
