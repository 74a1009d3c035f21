/*
 * Replays an ItemCellKt.ItemCell call with its captured display values, callbacks and three masks
 * whenever it is invoked with a Composer. Unlike the single-mask wrappers, it carries two change
 * masks plus the flags value.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullItemComposable implements Function2 {

    /**
     * The argument order mirrors ItemCell's parameter order, so any reordering here must match the
     * call in invoke. The three trailing ints are changed, a second change mask stored as
     * defaultFlags, and flags.
     */
    public FullItemComposable(final String title, final long id, final String subtitle, final boolean selected, final boolean enabled, final boolean visible, final boolean clickable, final Modifier modifier, final Function0 onClick, final Function0 onLongClick, final Function0 content, final int changed, final int defaultFlags, final int flags) {
        this.title = title;
        this.id = id;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.clickable = clickable;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    /**
     * Only changed gets bit 0 set before updateChangedFlags, so 8 becomes 9. defaultFlags also
     * goes through updateChangedFlags but without the OR, and flags is passed raw.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ItemCellKt.ItemCell(this.title, this.id, this.subtitle, this.selected, this.enabled, this.visible, this.clickable, this.modifier, this.onClick, this.onLongClick, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.flags);
        return Unit.INSTANCE;
    }

    private final String subtitle;
    private final boolean selected;
    private final boolean visible;
    private final Function0 onLongClick;
    private final Modifier modifier;
    private final String title;
    private final Function0 onClick;
    private final long id;
    private final Function0 content;
    private final int flags;
    private final int defaultFlags;
    private final int changed;
    private final boolean enabled;
    private final boolean clickable;
}
