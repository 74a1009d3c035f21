/*
 * Emits the stored string as DravonixText, using the Sh3sb16 style from DravonixFont and the G100
 * color from DravonixColor, or skips its group when the composer allows it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class EditModeTextLambda implements Function2 {
    private final String title;

    public EditModeTextLambda(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs whenever the low two bits of changed are not 2; for changed 0 or 1 the
        // first argument is true, so the text is always drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(779936106, changed, -1,
                        "net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.component.TopBarEditModeCompose.<anonymous> (TopBarEditModeCompose.kt:24)");
            }
            // The font getter reads from the composer, so the style is resolved during this
            // composition, not when the lambda is constructed.
            TextKt.DravonixText_gEtkOrQ(title, DravonixFont.INSTANCE.getSh3sb16(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
