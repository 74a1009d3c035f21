/*
 * Captures the arguments of an ActionButtonsKt.ActionButton call so that call can be repeated
 * later with the Composer passed to invoke, which always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {

    public ActionButtonComposable(final Modifier modifier, final Function0 onClick, final int changed, final int defaultFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * The second argument is not read. The stored changed mask gets its lowest bit set and goes
     * through updateChangedFlags, while flags is passed exactly as captured.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ActionButtonsKt.ActionButton(this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function0 onClick;
    private final Modifier modifier;
    private final int flags;
    private final int changed;
}
