/*
 * Recompose callback that keeps a modifier and the changed and default masks, and calls
 * UploadQueueScreenKt.QueuePlaceholder again with them when given a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable4 implements Function2 {
    private Modifier modifier;
    private int changed;
    private int flags;

    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // OR-ing 1 into changed forces the placeholder to recompose, while flags keeps the
        // defaults of the first call.
        UploadQueueScreenKt.QueuePlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ModifierComposable4(Modifier modifier, int changed, int flags) {
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
