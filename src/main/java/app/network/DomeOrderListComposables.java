/*
 * Holds one Compose lambda, built once at class load, that draws the order-list title; callers
 * reach it through getLambda. The lambda's body is DomeOrderListTitle, which either draws the
 * title text or skips its group when Compose reports nothing to redo.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class DomeOrderListComposables {
    public static final DomeOrderListComposables INSTANCE = new DomeOrderListComposables();
    /**
     * The key passed here is the same one that DomeOrderListTitle reports to the tracer, and false
     * builds it as an untracked lambda.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1750470580, false, new ComposableSingletonsLambda());

    static final Unit DomeOrderListTitle(Composer composer, int changed) {
        // The low two bits equal to 2 mean nothing changed, so changed = 2 lets the composer skip,
        // while changed = 0 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750470580, changed, -1, "net.dravonix.ssmarket.feature.dome.orderlist.presentation.ComposableSingletons$DomeOrderListFragmentKt.lambda$1750470580.<anonymous> (DomeOrderListFragment.kt:107)");
            }
            // Draws the localized title in the sh3sb16 font and G100 color with ellipsis overflow;
            // 221184 and 68 are the Compose changed and default masks.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(LocaleResources.string.loc_text_2543, composer, 0), DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), TextOverflow.Companion.getEllipsis_gIe3tQ8(), 1, null, composer, 221184, 68);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the group this call would have written, which keeps the
            // composer's slots in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
