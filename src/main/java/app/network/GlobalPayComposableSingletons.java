/*
 * Holds one shared composable lambda for the global pay tooltip, built once at class load with key
 * 946934661, together with the function that renders the tooltip text.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class GlobalPayComposableSingletons {
    /**
     * Initialised before INSTANCE; getTooltipLambda returns this same object on every call.
     */
    private static Function2<Composer, Integer, Unit> tooltipLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(946934661,
            false, new GlobalPayTooltipLambda());
    public static final GlobalPayComposableSingletons INSTANCE = new GlobalPayComposableSingletons();

    static final Unit tooltipContent(Composer composer, int i) {
        // Low two bits equal to 2 count as unchanged, so with i = 2 the first argument is false
        // and the composer may skip; i = 0 or i = 3 counts as changed.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are opened and closed only while a trace is running, and they use
                // the same key as the lambda.
                ComposerKt.traceEventStart(946934661, i, -1, "net.dravonix.ssmarket.feature.payment.globalpay.presentation.ComposableSingletons$GlobalPayActivityKt.lambda$946934661.<anonymous> (GlobalPayActivity.kt:141)");
            }
            CommonComposeTooltipKt.Tooltip(null, AppUtils.getString(ResourceIds.StringIds.loc_text_2568), false, 75, null, 0, null, null, composer, 3456, 241);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skips the rest of this group and reuses what was composed before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getTooltipLambda() {
        return tooltipLambda;
    }
}
