/*
 * Composable content lambda that shows UploadInputPanes.ActionButton for a captured click handler.
 * It skips recomposition when Compose allows it, and wraps the emission in trace events only while
 * tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonB implements Function2 {
    private Function0 onClick;

    @Override
    public final Object invoke(Object o, Object o2) {
        Function0 onClick = this.onClick;
        Composer composer = (Composer) o;
        int n = (Integer) o2;
        // Skipping is allowed only when the low two bits equal 2, meaning unchanged, and the force
        // bit n & 1 is clear.
        if (!(composer.shouldExecute((n & 3) != 2, n & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(809420913, n, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:266)");
        }
        // In the final 1, bit 0 of the defaults mask is set, so ActionButton uses its own default
        // modifier in place of the null.
        UploadInputPanes.ActionButton(null, onClick, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public ActionButtonB(Function0 onClick) {
        this.onClick = onClick;
    }
}
