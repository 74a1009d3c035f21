/*
 * Captures the arguments of ActionButtonsKt.EnabledActionButton, including an enabled flag and two
 * callbacks, and repeats that call with the Composer given to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnabledActionComposable implements Function2 {

    public EnabledActionComposable(final boolean enabled, final Modifier modifier, final Function0 onClick, final Function0 content, final int changed, final int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * changedFlags is not read. The stored changed mask has bit 0 set and passes through
     * updateChangedFlags, so 2 becomes 3 first, and flags is forwarded untouched. The result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ActionButtonsKt.EnabledActionButton(this.enabled, this.modifier, this.onClick, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function0 content;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final int flags;
    private final int changed;
}
