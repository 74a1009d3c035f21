/*
 * Composable content block that draws a 24 dp close icon in the theme's primary color and wires
 * its click to a SelectedStateAction built from the stored onClose callback and state. Compose
 * calls invoke with a Composer and change flags. The block then either renders or skips its group,
 * and the click action is cached in the composition so it survives recompositions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class CloseIconLambda implements Function2 {
    private Function1 onClose;
    private MutableState state;

    public CloseIconLambda(Function1 onClose, MutableState state) {
        this.onClose = onClose;
        this.state = state;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onClose = this.onClose;
        MutableState state = this.state;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // Bit 0 forces execution, and bit 1 on its own means nothing changed. A flag value of 2
        // lets the composer skip the body, while 0, 1 or 3 run it.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(994884970, changedFlags, -1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementScreen.<anonymous>.<anonymous> (SomeZzimFolderManagementScreen.kt:96)");
            }
            int iconRes = R.drawable.ic_x_s;
            float iconSize = Dp.constructor_impl(24.0f);
            long iconColor = DravonixColor.INSTANCE.getPrimary05_0d7_KjU();
            // The cached action is rebuilt only when onClose changes or nothing is cached yet. A
            // new state object alone does not replace it, so the action keeps the state it was
            // first built with.
            boolean onCloseChanged = composer.changed(onClose);
            Object rememberedValue = composer.rememberedValue();
            if (onCloseChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SelectedStateAction(onClose, state);
                composer.updateRememberedValue(rememberedValue);
            }
            IconKt.Icon_53O_In0(iconRes, iconSize, (Function0) rememberedValue, null, iconColor, false, false, composer, 48, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
