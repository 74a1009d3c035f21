/*
 * Captures every argument of one BottomButtons.BottomBar call and replays that call on demand. The
 * constructor stores five booleans, two callbacks, a modifier and two int flag words, and invoke
 * calls BottomBar with them on the Composer it is given, always returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda implements Function2 {
    private boolean expanded;
    private boolean enabled;
    private boolean checked;
    private boolean highlighted;
    private boolean visible;
    private Function0 onClick;
    private Function0 onDismiss;
    private Modifier modifier;
    private int changed;
    private int flags;
    /**
     * The Integer passed as the second argument is ignored, and the stored changed value is used
     * instead. Its lowest bit is set through updateChangedFlags(changed | 1), which Compose's
     * changed-flag scheme reads as a forced run, and flags goes through unchanged.
     */
    @Override public final Object invoke(Object composer, Object changed) { boolean expanded = this.expanded; boolean enabled = this.enabled; boolean checked = this.checked; boolean highlighted = this.highlighted; boolean visible = this.visible; Function0 onClick = this.onClick; Function0 onDismiss = this.onDismiss; Modifier modifier = this.modifier; int changed2 = this.changed; int flags = this.flags; BottomButtons.BottomBar(expanded, enabled, checked, highlighted, visible, onClick, onDismiss, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public FlagsLambda(boolean expanded, boolean enabled, boolean checked, boolean highlighted, boolean visible, Function0 onClick, Function0 onDismiss, Modifier modifier, int changed, int flags) {this.expanded = expanded;
        this.enabled = enabled;
        this.checked = checked;
        this.highlighted = highlighted;
        this.visible = visible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;}
}
