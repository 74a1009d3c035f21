/*
 * Holds one set of arguments for SelectAllRow.SelectAllRowContent and replays that call with
 * whatever Composer invoke receives, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableComposable implements Function2 {

    public ClickableComposable(final boolean enabled, final Modifier modifier, final Function0 onClick, final Function0 content, final int changed, final int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * The second argument is ignored. changed is OR-ed with 1 before updateChangedFlags, so a
     * stored 4 becomes 5 before adjustment, and flags is forwarded unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        SelectAllRow.SelectAllRowContent(this.enabled, this.modifier, this.onClick, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function0 content;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final int flags;
    private final int changed;
}
