/*
 * Recompose callback for the action button that holds the click handler, the modifier, and the
 * changed and default flags of the first call, then calls UploadQueueScreenKt.ActionButton again
 * with them when Compose invokes it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable2 implements Function2 {
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int flags;

    public final Object invoke(Object obj, Object obj2) {
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Setting the lowest bit of changed before updateChangedFlags marks a forced
        // recomposition, so the repeated call is not skipped; flags are passed on unchanged.
        UploadQueueScreenKt.ActionButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ButtonComposable2(Function0 onClick, Modifier modifier, int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
