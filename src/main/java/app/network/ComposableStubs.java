/*
 * Holds one shared composable lambda that draws a horizontal divider. getLambda returns it.
 * Content performs the drawing with the usual skip and trace handling.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.DividerKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class ComposableStubs {
    public static final ComposableStubs INSTANCE = new ComposableStubs();

    /**
     * Built once when the class loads, using the same key that Content passes to traceEventStart.
     * DividerContentLambda supplies the body.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-127473800,
            false, new DividerContentLambda());

    static final Unit Content(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 lets the composer choose to skip, which takes the else branch, while changed
        // = 3 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-127473800, changed, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.ComposableSingletons$SomeSinsangTalkSearchResultDividerViewHolderKt.lambda$-127473800.<anonymous> (SomeSinsangTalkSearchResultDividerViewHolder.kt:17)");
            }
            // Draws an 8 dp divider in the G10 theme color. The remaining arguments are passed
            // through as given.
            DividerKt.HorizontalDivider_oOQsoQY(DravonixColor.INSTANCE.getG10_0d7_KjU(), null,
                    androidx.compose.ui.unit.Dp.constructor_impl(8.0F), 0, composer, 384, 10);
            // Closes the trace section only if tracing is active, pairing with the start call
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Lets the composer keep the previous output for this group instead of redrawing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
