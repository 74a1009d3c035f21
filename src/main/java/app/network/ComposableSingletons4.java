/*
 * Holds one title composable for the trade list screen. It is created once when the class is
 * loaded and returned by getTitleLambda. SingletonTitleLambda connects the Compose lambda to
 * TitleText, which draws the trade_manage string or skips drawing when Compose allows.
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

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();
    /**
     * Built once during static initialisation with key 687046312, the same key TitleText uses for
     * its trace events.
     */
    private static Function2<Composer, Integer, Unit> titleLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(687046312, false, new SingletonTitleLambda());

    static final Unit TitleText(Composer composer, int changed) {
        // The two low bits of changed decide whether the body runs. For changed = 0, (0 & 3) != 2
        // is true, so the body runs. For changed = 2 the test is false, and the composer may skip
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(687046312, changed, -1, "net.dravonix.ssmarket.feature.dome.trade.presentation.ComposableSingletons$DomeMyTradeListFragmentKt.lambda$687046312.<anonymous> (DomeMyTradeListFragment.kt:87)");
            }
            // Draws the trade_manage string resource with the sh3sb16 font, the G100 colour and
            // ellipsis overflow.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(StringResources.CommonStrings.trade_manage, composer, 0), DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), TextOverflow.Companion.getEllipsis_gIe3tQ8(), 1, null, composer, 221184, 68);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the output from the previous composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }
}
