/*
 * Composable content lambda that draws the captured text with Title. It follows Compose's skip
 * protocol and emits trace events only while tracing is on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MbsReservationTextPane implements Function2 {
    private String text;

    @Override
    public final Object invoke(Object object, Object object2) {
        String text = this.text;
        Composer composer = (Composer) object;
        int nArg = ((Integer) object2).intValue();
        // The low two bits of the changed int report whether the inputs changed, and a value of 2
        // means unchanged. For example, nArg 2 gives false with bit 0 clear, which lets the
        // composer skip, while nArg 3 runs the body.
        if (composer.shouldExecute((nArg & 3) != 2, nArg & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(416524212, nArg, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.DomeUploadMbsUploadReservationPane.<anonymous>.<anonymous> (DomeUploadMbsUploadReservationPane.kt:61)");
            }
            TitleKt.Title(text, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the composer has to jump past this group so that the Title
            // emitted earlier stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MbsReservationTextPane(String string) {
        this.text = string;
    }
}
