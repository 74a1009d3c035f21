/*
 * Composable body that draws a 24 dp alarm icon with a count badge. The count comes from the
 * captured BannerItem3, and a tap runs the captured click callback. Compose calls invoke with the
 * composer and the change mask as untyped arguments, and both are cast before use.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.util.icon.CountIconKt;

public final class CountIconLambda implements Function2 {
    private BannerItem3 uiState;
    private Function0 onClick;

    public CountIconLambda(BannerItem3 uiState, Function0 onClick) {
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The body runs unless the low two bits of the change mask equal 2, which is the skippable
        // case. In that case the else branch calls skipToGroupEnd so the previous output stays in
        // place.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-705509410, $changed, -1, "net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeMyPageScreen.kt:199)");
            }

            // The count is read from uiState on each execution, so a recomposition picks up the
            // current value held by that object.
            int count = uiState.count;
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_alarm, Dp.constructor_impl((float) 24), count, null, DravonixColor.INSTANCE.getPrimary04_0d7_KjU(), onClick, $composer, 48, 8);
            // The trace section is closed only when tracing is active, which pairs it with the
            // conditional start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
