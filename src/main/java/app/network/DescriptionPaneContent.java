/*
 * Wraps a DescriptionPane call as Function2 content that runs or skips under the supplied
 * Composer, and passes on only the captured click callback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda inside DescriptionPane.
public final class DescriptionPaneContent implements Function2 {
    private Function0 onClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onClick = this.onClick;
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // The body runs when the low two bits are not 2 or bit 0 is set. For example, flags 2 lets
        // the composer skip, while flags 3 forces the body to run.
        if (c.shouldExecute((flags&3)!=2, flags&1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1220293974, flags, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.DescriptionPane.<anonymous> (DomeUploadInputDescriptionPane.kt:58)");
            }
            DomeUploadInputDescriptionPaneKt.DescriptionPane(onClick, null, c, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the slots this group already composed instead of emitting the pane
            // again.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DescriptionPaneContent(Function0 onClick) {
        this.onClick = onClick;
    }
}
