/*
 * Composable body that draws the top bar for a DomeMbsPlanSelectUiState. It reads an int mask from
 * its second argument and skips the group when the composer allows. Otherwise it calls
 * DravonixTopBar_tUrWTGE with a title chosen by isMbsChangePlan, and wraps that call in trace
 * events while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class PlanSelectTopBarComposable implements Function2 {
    private DomeMbsPlanSelectUiState state;

    public PlanSelectTopBarComposable(DomeMbsPlanSelectUiState state) {
        this.state = state;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        DomeMbsPlanSelectUiState forwardedState = this.state;

        boolean paramBoolean;
        Composer composer = (Composer) p0;
        int paramInt = ((Integer) p1).intValue();
        // When the low two bits equal 2 (for example, paramInt 6), paramBoolean is true, so
        // shouldExecute gets false along with bit 0; if it returns false, skipToGroupEnd skips the
        // group.
        if ((paramInt & 0x3) == 2) {
            paramBoolean = true;
        } else {
            paramBoolean = false;
        }
        int condition = paramInt & 0x1;
        if (composer.shouldExecute(!paramBoolean, condition)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835891221, paramInt, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectScreen.<anonymous> (DomeMbsPlanSelectScreen.kt:43)");
            }
            // The title is one of two fixed strings picked by isMbsChangePlan; the remaining
            // arguments are fixed literals.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, forwardedState.isMbsChangePlan() ? "멤버십 플랜 변경" : "멤버십 플랜 선택", 0L, 0L, 0, 0L, null, null, composer, 0, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
