/*
 * Holds a shared composable lambda for the SSD detail screen's tooltip and a body that draws it.
 * tooltipLambda is built once at class load with group key -79188409 and is returned as the same
 * instance by getTooltipLambda. TooltipContent$lambda$0 renders a Tooltip with a resolved string,
 * skipping when the composer allows.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

public final class SsdComposables {

    public static final SsdComposables INSTANCE = new SsdComposables();

    private static Function2<Composer, Integer, Unit> tooltipLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-79188409, false,
            new DomeOrderComposeContent());

    static final Unit TooltipContent$lambda$0(Composer composer, int i) {
        // With i = 2 the first argument is false, so the composer may skip to the group end; any
        // other low-two-bit value, such as 0 or 3, passes true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is in progress, and the key matches
                // the lambda's group key.
                ComposerKt.traceEventStart(
                        -79188409, i, -1,
                        "net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.ComposableSingletons" +
                                "$DomeOrderDetailActivityForSSDKt.lambda$-79188409.<anonymous> (DomeOrderDetailActivityForSSD.kt:189)");
            }
            CommonComposeTooltipKt.Tooltip(null, AppUtils.resolveText(ResourceIds2.strings.loc_text_2601), false, 0, null,
                    0, null, null, composer, 384, 249);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group, so the composer's group structure stays
            // consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getTooltipLambda() {
        return tooltipLambda;
    }
}
