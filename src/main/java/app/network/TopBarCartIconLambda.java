/*
 * Draws the cart count icon in the top bar as composable content, using a captured count and a
 * captured click callback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.util.icon.CountIconKt;

public final class TopBarCartIconLambda implements Function2 {
    private int count;
    private Function0 onClick;




@Override public Object invoke(Object p1, Object p2) {
    int count = this.count;
    Function0 onClick = this.onClick;

    Composer composer = (Composer)p1;
    int changed = ((Integer)p2).intValue();
    // Runs the body unless the low two bits of changed equal 2 and the composer may skip; bit 0 is
    // forwarded as the force signal.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
       if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-846653155, changed, -1, "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.component.TopBar.<anonymous> (TopBar.kt:28)");
       }

       // Shows the cart drawable at 24 dp, with the stored count and the stored click callback.
       CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_cart, androidx.compose.ui.unit.Dp.constructor_impl(24.0F), count, null, 0L, onClick, composer, 48, 24);
       if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
       }
    } else {
       composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
}

public TopBarCartIconLambda(int $count, Function0 $onClick) {
    this.count = $count;
    this.onClick = $onClick;
}
}
