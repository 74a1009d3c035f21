/*
 * Draws the cart icon with a count badge as a composable body, reading the badge number from the
 * shared state each time it runs and forwarding clicks to the stored callback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.util.icon.CountIconKt;

public final class CartIconContent2 implements Function2 {

    private UnsubscribeState state;

    private Function0 onClick;

    @Override
    public final Object invoke(Object object0, Object object1) {
        UnsubscribeState state = this.state;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) object0;
        int i = ((Integer) object1).intValue();
        // Skips only when the two low bits of the mask equal 2 and bit 0 is clear: i = 2 skips to
        // the group end, while i = 3 or i = 0 draws the icon.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    817435620,
                    i,
                    -1,
                    "net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListScreen.<anonymous>.<anonymous>.<anonymous> (SomeStaffListScreen.kt:111)"
                );
            }
            // Read on every run, so a new cartCount shows on the next run of this body without a
            // new instance of this class.
            int count = state.cartCount;
            CountIconKt.CountIcon_g1gPW_k(
                R.drawable.ic_cart,
                Dp.constructor_impl(24.0f),
                count,
                null,
                0L,
                onClick,
                composer,
                48,
                24
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output when nothing asked for a redraw.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CartIconContent2(
        UnsubscribeState state,
        Function0 onClick
    ) {
        this.state = state;
        this.onClick = onClick;
    }
}
