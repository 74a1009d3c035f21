/*
 * Captures one BottomComponent call, with its enabled state, modifier, click and long-click
 * handlers, so the component can be redrawn through invoke with a new composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposeLambda implements Function2 {
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onLongClick;
    private int changed;
    private int flags;

    public ModifierComposeLambda(boolean enabled, Modifier modifier, Function0 onClick, Function0 onLongClick, int changed, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The passed changedFlags is ignored. The stored mask is ORed with 1, turning 2 into 3,
        // before updateChangedFlags, and the stored flags are reused as is.
        BottomComponentKt.BottomComponent(this.enabled, this.modifier, this.onClick, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
