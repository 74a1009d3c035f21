/*
 * Provides a single reusable composable lambda that draws the history screen's top bar. TopBar
 * either skips its group or emits the bar between optional trace markers. The lambda is created
 * once when the class initializes and is returned on each getTopBarLambda call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class HistoryComposables {
    static final Unit TopBar(Composer $composer, int $changed) {
        // With $changed = 2, (2 & 3) != 2 is false, so shouldExecute may skip the whole group.
        if ((!$composer.shouldExecute((($changed & 0x3) != 2), ($changed & 0x1)))) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart((-1607664508), $changed, (-1), "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.ComposableSingletons$DomeDetailCutHistoryActivityKt.lambda$-1607664508.<anonymous> (DomeDetailCutHistoryActivity.kt:37)");
            // Only the title string is given. The other parameters get null or zero, and the two
            // trailing ints are flags passed as written.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "디테일 컷 촬영 이용 내역", 0L, 0L, 0, 0L, null, null, $composer, 48, 253);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }


    public static Function2<Composer, Integer, Unit> getTopBarLambda() {
        return topBarLambda;
    }

    public static final HistoryComposables INSTANCE = new HistoryComposables();
    /**
     * Uses the same key as the trace call in TopBar.
     */
    private static Function2<Composer, Integer, Unit> topBarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance((-1607664508), false, new Function2() {
        public Object invoke(Object p1, Object p2) {
            return HistoryComposables.TopBar((Composer) p1, ((Integer) p2).intValue());
        }
    });
}
