/*
 * Renders the top bar's position text in the design-system heading style and primary color; for
 * example, current 2 and total 5 give "2 / 5". The body runs only when the composer does not skip
 * it, and trace events wrap it while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

// Kotlin lambda: function2
public final class TopBarTextLambda implements Function2 {
    private int current;
    private int total;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int current = this.current;
        int total = this.total;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // As with the icon lambda, low bits equal to 2 let the composer skip; any other value runs
        // the body.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1309210972, i, -1, "net.dravonix.ssmarket.feature.common.imagedetail.presentation.component.ImageDetailTopBarCompose.<anonymous>.<anonymous> (ImageDetailTopBarCompose.kt:36)");
            }
            // The values are shown as stored with no bounds check, so a current above total, or
            // zero, appears as given.
            String text = (new StringBuilder()).append(current).append(" / ").append(total).toString();
            TextStyle sh3sb16 = DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable);
            long color = DravonixColor.INSTANCE.getPrimary04_0d7_KjU();
            TextKt.DravonixText_gEtkOrQ(text, sh3sb16, null, color, 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public TopBarTextLambda(int current, int total) {
        this.current = current;
        this.total = total;
    }
}
