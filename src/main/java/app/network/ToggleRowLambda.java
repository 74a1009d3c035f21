/*
 * Keeps an enabled flag, four no-argument callbacks and two int masks, and calls
 * BottomComposeKt.OptInButtons with them when invoked with a Composer first. The second invoke
 * argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    private boolean enabled;
    private Function0 onToggle;
    private Function0 onTap;
    private Function0 onAction;
    private Function0 onLongPress;
    private int changed;
    private int extraFlags;

    public ToggleRowLambda(boolean enabled, Function0 onToggle, Function0 onTap, Function0 onAction, Function0 onLongPress, int changed, int extraFlags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onTap = onTap;
        this.onAction = onAction;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The four callbacks share one type, so the position of each argument alone decides which
        // action it binds to. changed is ORed with 1 for updateChangedFlags; extraFlags is left as
        // is.
        BottomComposeKt.OptInButtons(this.enabled, onToggle, onTap, onAction, onLongPress, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
