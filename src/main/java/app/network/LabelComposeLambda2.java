/*
 * Captures the arguments of one TabKt2.Tab call, so the same tab can be drawn again by calling
 * invoke with a new composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposeLambda2 implements Function2 {
    private String label;
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public LabelComposeLambda2(String label, boolean enabled, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored. The saved mask is reused with its lowest bit set
        // before updateChangedFlags: changed 6 becomes 7, and an odd value stays the same. flags
        // passes through unchanged.
        TabKt2.Tab(this.label, this.enabled, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
