/*
 * Composable content lambda that shows a captured message as a Description only when it is
 * non-null. When the change bits allow, it skips, and while a trace is active it wraps the work in
 * trace events.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalMessageContent implements Function2 {
    private String message;

    @Override
    public final Object invoke(Object o, Object o2) {
        String message = this.message;
        Composer composer = (Composer) o;
        int n = (Integer) o2;
        // The group is skipped only when the inputs are reported unchanged and the force bit n & 1
        // is clear.
        if (!(composer.shouldExecute((n & 3) != 2, n & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(474538101, n, -1,
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:45)");
        }
        // Each branch opens its own replace group with its own key. When the message switches
        // between null and non-null, Compose swaps the group instead of matching the old content.
        if (message != null) {
            composer.startReplaceGroup(-2067729689);
            // The defaults mask 2 sets bit 1, so Description's second parameter uses its default
            // in place of the null.
            Description.Description(message, null, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            // The empty group keeps the group structure balanced when there is no message to draw.
            composer.startReplaceGroup(-2067631667);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public OptionalMessageContent(String message) {
        this.message = message;
    }
}
