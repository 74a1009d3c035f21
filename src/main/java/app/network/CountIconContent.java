/*
 * Composable content that draws the cart icon with a badge count taken from cartCount and wires
 * the icon's click to onNavigateToCart. It draws only when the composer decides the content cannot
 * be skipped, and it wraps the drawing in trace events when tracing is on.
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

public final class CountIconContent implements Function2<Composer, Integer, Unit> {
    private CartCountState2 cartCount;
    private Function0<Unit> onNavigateToCart;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        int $changed = integer.intValue();
        // For $changed of 2 the first argument is false and the composer may skip; for 0 or 3 it
        // is true and the body runs.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1608277331,
                        $changed,
                        -1,
                        "net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailScreen.<anonymous>.<anonymous> (SomeCsReturnDetailScreen.kt:64)");
            }
            int iconRes = R.drawable.ic_cart;
            float iconSize = Dp.constructor_impl(24f);
            // Read on each execution, so the badge shows the count held at that composition.
            int count = this.cartCount.count;
            CountIconKt.CountIcon_g1gPW_k(iconRes, iconSize, count, null, 0L, this.onNavigateToCart, composer, 48, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CountIconContent(CartCountState2 cartCount, Function0<Unit> onNavigateToCart) {
        this.cartCount = cartCount;
        this.onNavigateToCart = onNavigateToCart;
    }
}
