/*
 * Repeats an ActionButtonsKt.SelectableActionButton call with a captured selection state, Modifier
 * and click callback whenever it is invoked with a Composer, always returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableActionComposable implements Function2 {

    public SelectableActionComposable(final boolean selected, final Modifier modifier, final Function0 onClick, final int changed, final int defaultFlags) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * Only the Composer argument is used. The stored changed mask is OR-ed with 1 and run through
     * updateChangedFlags, and flags is forwarded exactly as captured.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ActionButtonsKt.SelectableActionButton(this.selected, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean selected;
    private final int flags;
    private final int changed;
}
