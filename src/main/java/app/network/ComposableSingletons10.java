/*
 * Holds one composable lambda that the static initializer builds from TooltipLambda and getLambda1
 * exposes. Compose calls it with a Composer and change flags, and tooltipContent then either draws
 * a tooltip showing a localized string at end alignment or skips its group.
 */
package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class ComposableSingletons10 {
    public static final ComposableSingletons10 INSTANCE = new ComposableSingletons10();
    /**
     * Uses the same key as the trace events in tooltipContent, and is created once when the class
     * loads.
     */
    private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-789386935, false, new TooltipLambda());

    static final Unit tooltipContent(Composer composer, int i) {
        // The first argument to shouldExecute is true unless the low two bits of i equal 2; when
        // the body does not run, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-789386935, i, -1, "net.dravonix.ssmarket.feature.some.agency.presentation.list.ComposableSingletons$SomeAgencyListActivityKt.lambda$-789386935.<anonymous> (SomeAgencyListActivity.kt:106)");
            }
            // The two trailing ints are the changed and default masks for the explicit arguments,
            // so they must be recomputed whenever those arguments change.
            CommonComposeTooltipKt.Tooltip(null, AppUtils.getString(R.string.loc_text_1964), false, -16, null, 0, Alignment.Companion.getEnd(), null, composer, 1576320, 177);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
