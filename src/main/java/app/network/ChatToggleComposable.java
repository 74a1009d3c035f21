/*
 * Restart lambda that calls ChatSettingPanel.options again with the enabled, onToggle, checked,
 * onLabel, selected and onSelect values captured at construction, plus the composer from invoke.
 * It returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatToggleComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored mask gets bit 0 set before updateChangedFlags, so 0 becomes 1. The flags
        // value is forwarded unchanged.
        ChatSettingPanel.options(enabled, onToggle, checked, onLabel, selected, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }

    private boolean enabled;
    private Function0 onToggle;
    private boolean checked;
    private Function0 onLabel;
    private boolean selected;
    private Function0 onSelect;
    private int changed;
    private int flags;

    public ChatToggleComposable(boolean enabled, Function0 onToggle, boolean checked, Function0 onLabel, boolean selected, Function0 onSelect, int changed, int flags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.checked = checked;
        this.onLabel = onLabel;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }
}
