/*
 * Stores every argument of a StyleManagementScaffold call: modifier, enabled state, back callback,
 * top and bottom bars, content and two int flag values. Each invoke repeats the call with the
 * Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldUpdateLambda implements Function2 {
    private Modifier modifier;
    private boolean enabled;
    private Function0 onBack;
    private Function2 topBar;
    private Function2 bottomBar;
    private Function3 content;
    /**
     * Both int values are fixed at construction and passed through unchanged as the scaffold's two
     * trailing int arguments.
     */
    private int changed;
    private int defaultFlags;

    public ScaffoldUpdateLambda(Modifier modifier, boolean enabled, Function0 onBack, Function2 topBar, Function2 bottomBar, Function3 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onBack = onBack;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to Composer; the second argument of invoke is
        // ignored, so changes to it have no effect.
        return StyleManagementScreenKt.StyleManagementScaffold(this.modifier, this.enabled, this.onBack, this.topBar, this.bottomBar, this.content, this.changed, this.defaultFlags, (Composer) obj);
    }
}
