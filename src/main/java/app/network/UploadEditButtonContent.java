/*
 * Composable content lambda that draws a small text button labelled with a localized upload_edit
 * string and wired to a captured click handler. It skips when Compose reports no change and traces
 * the emission only while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSmallKt;

public final class UploadEditButtonContent implements Function2 {
    private Function0 onClick;

    @Override
    public final Object invoke(Object o, Object o2) {
        Function0 onClick = this.onClick;
        Composer composer = (Composer) o;
        int n = (Integer) o2;
        // When shouldExecute returns false, the button group is skipped and the previous output
        // stays in place.
        if (!(composer.shouldExecute((n & 3) != 2, n & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-676866480, n, -1,
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.DomeUploadMbsUploadReservationPane.<anonymous>.<anonymous> (DomeUploadMbsUploadReservationPane.kt:66)");
        }
        // The label is resolved with stringResource on each composition. Mask 4092 is binary
        // 111111111100, so parameters 2 through 11 take their defaults and only the label and
        // onClick are used. The two zeros before it are the change-flag words, as there are more
        // than ten parameters.
        ButtonSmallKt.btnTextSmall03_bdlBdDU(StringResources_androidKt.stringResource(UploadResources.stringIds.upload_edit, composer, 0), onClick, null, null, null, false, false, false, null, 0, 0, null, composer, 0, 0, 4092);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public UploadEditButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }
}
