/*
 * Composable lambda body that draws the sheet's top bar with the saved title and back callback. It
 * skips when Compose allows and wraps the call in trace events while tracing is on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class WithdrawalTopBarContent implements Function2 {
    private Function0 onBack;
    private String title;

    public WithdrawalTopBarContent(String title, Function0 onBack) {
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // When the low two bits of changed are 2, Compose may skip the call, and skipToGroupEnd
        // keeps the composer's groups balanced.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1215733026, changed, -1, "net.dravonix.ssmarket.feature.common.withdrawal.presentation.common.WithdrawalScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:94)");
        }
        // Only the title and the back callback get real values here; the other slots are null or
        // zero.
        CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, this.title, 0L, 0L, 0, 0L, this.onBack, null, composer, 0, 189);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
