/*
 * Draws the edit-mode bar title: the stored text in the sh3sb16 font style and the G100 color. It
 * is a composable content block that returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class EditModeTitleLambda implements Function2 {
    private String text;

    public EditModeTitleLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String text = this.text;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // A low flag pair of 2 means the input is unchanged, and only then may the composer skip
        // the text, keeping what was drawn before. With flags 0 the text is always drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                int parentKey = -1;
                // Used only as the label for traceEventStart while tracing is active.
                String sourceInfo = "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.TopBarEditModeCompose.<anonymous> (TopBarEditModeCompose.kt:24)";
                ComposerKt.traceEventStart(284471930, intValue, parentKey, sourceInfo);
            }

            long textColor = DravonixColor.INSTANCE.getG100_0d7_KjU();
            // Trailing arguments are the changed and defaults words for DravonixText_gEtkOrQ.
            TextKt.DravonixText_gEtkOrQ(text, DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null, textColor, 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the title from the last pass without rebuilding it.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
