/*
 * Captures the arguments of VideoPickTopBarKt.VideoPickTopBar and replays that call when invoked
 * with a Composer, returning Unit. Label, enabled and checked states and the toggle, edit and
 * delete callbacks are fixed at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThumbnailOptionsContentWrapper implements Function2 {
    private String label;
    private boolean enabled;
    private boolean checked;
    private Function0 onToggle;
    private Function0 onEdit;
    private Function0 onDelete;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but ignored. The stored changed mask has bit 1 ORed in before
     * updateChangedFlags, so a stored 4 becomes 5. flags passes through as captured.
     */
    public final Unit invoke(Composer composer, Integer changedFlags) {
        VideoPickTopBarKt.VideoPickTopBar(this.label, this.enabled, this.checked, this.onToggle, this.onEdit, this.onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ThumbnailOptionsContentWrapper(String label, boolean enabled, boolean checked, Function0 onToggle, Function0 onEdit, Function0 onDelete, int changed, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.flags = flags;
    }
}
