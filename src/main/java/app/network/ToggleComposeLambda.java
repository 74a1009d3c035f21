/*
 * Captures one TitleSwitch call with its checked state, modifier and change handler, so the switch
 * can be redrawn through invoke with a fresh composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposeLambda implements Function2 {
    private boolean checked;
    private Modifier modifier;
    private Function1 onCheckedChange;
    private int changed;
    private int flags;

    public ToggleComposeLambda(boolean checked, Modifier modifier, Function1 onCheckedChange, int changed, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags is not used. The stored mask is ORed with 1, so 4 becomes 5
        // before updateChangedFlags, and the stored flags pass through.
        TitleSwitchKt.TitleSwitch(this.checked, this.modifier, this.onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
