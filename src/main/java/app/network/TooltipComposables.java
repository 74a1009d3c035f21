/*
 * Supplies one shared composable lambda, built once when the class loads, and the tooltipContent
 * body that shows a tooltip with a localized string. tooltipContent runs the Tooltip call inside
 * optional trace events, or skips to the group end when the Composer says not to execute.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class TooltipComposables {
    public static final TooltipComposables INSTANCE = new TooltipComposables();

    private static Function2<Composer, Integer, Unit> tooltipLambda =
            (Function2) ComposableLambdaKt.composableLambdaInstance(1931309209, false, new TooltipContentFunction());

    static final Unit tooltipContent(Composer composer, int changed) {
        // The first flag is true unless the low two bits of changed equal 2. For changed 2 it is
        // false, and the lowest bit passed is 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1931309209, changed, -1, "net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.ComposableSingletons$SSDPayActivityKt.lambda$1931309209.<anonymous> (SSDPayActivity.kt:178)");
            }
            CommonComposeTooltipKt.Tooltip(null, AppUtils.getString(ResourceIds2.strings.loc_text_2568), false, 75, null, 0, null, null, composer, 3456, 241);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getTooltipLambda() {
        return tooltipLambda;
    }
}
