/*
 * Draws the cart action of the top bar built in ZzimTopBarKt: a 24 dp count icon in the primary
 * color that shows count and calls onClick when tapped. ZzimTopBarKt builds it with the current
 * count and click callback and passes it to rememberComposableLambda, under the same key used here
 * for tracing.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.util.icon.CountIconKt;

public final class CartIconLambda implements Function2 {
    private int count;
    private Function0 onClick;

    public CartIconLambda(int count, Function0 onClick) {
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int count = this.count;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The low two flag bits equal 2 only when the inputs are unchanged, and only then may the
        // composer skip to the group end; flags 0, 1 or 3 always draw the icon.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                int parentKey = -1;
                // This source string only reaches traceEventStart, so it matters only while a
                // trace is running.
                String sourceInfo = "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.TopBarCompose.<anonymous> (TopBarCompose.kt:20)";
                ComposerKt.traceEventStart(-1637512021, intValue, parentKey, sourceInfo);
            }

            byte changedMask = 48;
            byte defaultMask = 8;
            CountIconKt.CountIcon_g1gPW_k(R.drawable.ic_cart, Dp.constructor_impl(24.0F), count, null, DravonixColor.INSTANCE.getPrimary05_0d7_KjU(), onClick, composer, changedMask, defaultMask);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
