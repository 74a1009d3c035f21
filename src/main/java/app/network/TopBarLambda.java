/*
 * Top-bar slot for the premium home settings screen. When composed, it calls DravonixTopBar with a
 * fixed Korean title and the captured back callback, and it skips its body when the runtime
 * allows.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarLambda implements Function2 {
    private Function0 onBackClick;

    public TopBarLambda(Function0 onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object integer) {
        Function0<Unit> onBackClick = this.onBackClick;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) integer).intValue();
        // (iIntValue & 3) != 2 is true when the force bit is set or the single slot is not marked
        // same. With a mask of exactly 2, the composer may skip straight to skipToGroupEnd.
        if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // Trace key 1689221040 matches the key the screen host gives rememberComposableLambda
            // for this slot.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1689221040, iIntValue, -1, "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingScreen.<anonymous> (DomePremiumHomeSettingScreen.kt:37)");
            }
            // 189 has bits 0, 2–5 and 7 set, which are exactly the argument positions other than
            // the title (1) and onBackClick (6).
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "프리미엄 홈 설정하기", 0L, 0L, 0, 0L, onBackClick, null, composer2, 48, 189);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
