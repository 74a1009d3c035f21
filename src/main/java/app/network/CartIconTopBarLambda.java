/*
 * Draws a 24 dp cart CountIcon that shows the stored item count and calls the stored click
 * handler. The runtime invokes it as a composable lambda with a Composer and a changed-flags int.
 * Unlike the restart lambdas, it reads that int and may skip its body.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.util.icon.CountIconKt;

// Top bar content showing the cart icon with its item count.
public final class CartIconTopBarLambda implements Function2 {
    private int cartItemCount;
    private Function0 onCartClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int cartItemCount = this.cartItemCount;
        Function0 onCartClick = this.onCartClick;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Low two bits equal to 2 mean no input changed. With changed = 2, the first test is false
        // and bit 0 is clear, so the composer may skip and jump to the group end. With changed =
        // 3, the test is true and the icon is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(548860090, changed, -1, "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.component.TopBar.<anonymous> (TopBar.kt:18)");
            }
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_cart, androidx.compose.ui.unit.Dp.constructor_impl(24.0F), cartItemCount, null, 0L, onCartClick, composer, 48, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CartIconTopBarLambda(int cartItemCount, Function0 onCartClick) {
        this.cartItemCount = cartItemCount;
        this.onCartClick = onCartClick;
    }
}
