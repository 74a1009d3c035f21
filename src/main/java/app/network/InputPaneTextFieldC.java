/*
 * Composable content lambda that draws a price text field with the captured text and enabled
 * state. It returns early when Compose reports no change, and traces the emission only while a
 * trace is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputPaneTextFieldC implements Function2 {
    private String text;
    private boolean enabled;

    @Override
    public final Object invoke(Object o, Object o2) {
        String text = this.text;
        boolean enabled = this.enabled;
        Composer composer = (Composer) o;
        int n = (Integer) o2;
        // (n & 3) != 2 reports possible changes and n & 1 forces execution. If neither holds,
        // skipToGroupEnd keeps the existing group.
        if (!(composer.shouldExecute((n & 3) != 2, n & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991573035, n, -1,
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:258)");
        }
        // The last argument 4 sets bit 2 of the defaults mask, so PriceTextField falls back to its
        // own default for the third parameter.
        TitleKt2.PriceTextField(text, enabled, null, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public InputPaneTextFieldC(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
