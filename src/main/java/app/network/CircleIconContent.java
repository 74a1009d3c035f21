/*
 * Composable lambda body that draws a 20 dp solid x-circle icon centred in the box scope it
 * captured. Compose calls it with a Composer and a changed mask. When the mask shows nothing
 * changed and no rerun is required, it skips. Otherwise it draws the icon between optional trace
 * markers.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;

public final class CircleIconContent implements Function2 {
    private BoxScope scope;

    public CircleIconContent(BoxScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        // The first argument is false only when the two low bits equal 2, meaning the inputs are
        // unchanged. For example, changed 2 gives false and changed 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(581856499, changed, -1,
                        "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.component.ReasonSelectionItemsCompose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReasonSelectionItemsCompose.kt:147)");
            }
            BoxScope boxScope = scope;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            Modifier alignModifier = boxScope.align(companion, alignment.getCenter());

            int iconRes = R.drawable.ic_x_circle_solid;
            float iconSize = Dp.constructor_impl(20.0f);
            long tint = 0L;

            // 0x30 and 8 are the changed and default bitmasks passed to the icon composable. The 8
            // sets only bit 3, which is the position of the tint argument.
            IconKt.Icon_vlEVYhg(iconRes, iconSize, alignModifier, tint, composer, 0x30, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No rerun is needed, so the group's earlier output is kept and its contents are
            // skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
