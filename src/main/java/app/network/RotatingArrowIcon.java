/*
 * Draws an arrow icon whose graphics layer is set up by a RotationBlock built from a State.
 * Compose calls invoke with a Composer and changed flags. invoke skips the group when that is
 * allowed; otherwise it remembers the block for the current State object, attaches it to a plain
 * Modifier with graphicsLayer and draws the icon.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class RotatingArrowIcon implements Function2 {
    private State rotationState;

    public RotatingArrowIcon(State state) {
        this.rotationState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        State state = this.rotationState;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // If the low two bits equal 2, the caller reported no difference, and shouldExecute may
        // then skip the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-600538928, changed, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.component.common.HeaderCompose.<anonymous>.<anonymous> (HeaderCompose.kt:77)");
            }
            Modifier modifier = Modifier.Companion;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // The layer block is rebuilt only on first composition or when a different State
            // object arrives, so recompositions reuse the same block instance.
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new RotationBlock(state);
                composer.updateRememberedValue(remembered);
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) remembered);
            // The ic_arrow_close drawable is drawn at 16 dp with the layer modifier and tinted
            // with the theme's primary color getter.
            IconKt.Icon_vlEVYhg(R.drawable.ic_arrow_close, Dp.constructor_impl(16.0F), layerModifier, DravonixColor.INSTANCE.getPrimary05_0d7_KjU(), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
