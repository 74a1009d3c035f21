/*
 * Replays one EmptyBox.ActionButton call with a stored label, click action, enabled flag, Modifier
 * and two int words. invoke reads the Composer from its first argument, ignores the second and
 * always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableActionComposable implements Function2 {
    private String text;
    private Function0 onClick;
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    /**
     * Handed to ActionButton as its last argument without change.
     */
    private int flags;

    @Override
    public final Object invoke(Object o1, Object o2) {
        String text = this.text;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        // Only changed is altered, by setting its low bit to force the call; flags passes through
        // as stored.
        EmptyBox.ActionButton(text, onClick, enabled, modifier, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public SelectableActionComposable(String text, Function0 onClick, boolean enabled, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
