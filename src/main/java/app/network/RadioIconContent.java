/*
 * Composable body that draws a radio icon. Its first state comes from the captured TrackInfo's
 * checked field and its second from the captured selected flag. It draws only when the composer
 * reports work to do, with trace markers around the draw while tracing is on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.RadioButtonKt;

public final class RadioIconContent implements Function2 {
    private TrackInfo trackInfo;
    private boolean selected;

    public RadioIconContent(TrackInfo trackInfo, boolean selected) {
        this.trackInfo = trackInfo;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        // When changed is 2, the two low bits report stable inputs, so the first argument is false
        // and the composer may skip this body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1744692341, changed, -1,
                        "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.component.GoodsSelectionItemOptionCompose.<anonymous>.<anonymous> (GoodsSelectionItemOptionCompose.kt:51)");
            }
            boolean checked = trackInfo.checked;
            // The two trailing zeros pass empty changed and default masks to RadioIcon.
            RadioButtonKt.RadioIcon(checked, selected, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
