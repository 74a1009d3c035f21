/*
 * Restart lambda that calls ChatSettingPanel.actionButton again in the captured RowScope with the
 * stored enabled flag, click handler and masks, then returns Unit.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatRowComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 of the stored changed mask is set before updateChangedFlags, so 4 becomes 5. The
        // flags value is passed through as stored.
        ChatSettingPanel.actionButton(scope, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }

    private RowScope scope;
    private boolean enabled;
    private Function0 onClick;
    private int changed;
    private int flags;

    public ChatRowComposable(
        RowScope scope,
        boolean enabled,
        Function0 onClick,
        int changed,
        int flags) {
        this.scope = scope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
