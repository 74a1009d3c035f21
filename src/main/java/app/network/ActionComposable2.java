/*
 * Holds the arguments of one VideoPaneButton call so it can be made again: invoke takes the
 * Composer from its first argument, ignores the second, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable2 implements Function2 {
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Function0 onClick = this.onClick;
        int changed = this.changed;
        // ORing in 1 sets the low bit of the flags word, which marks the call as forced so the
        // callee does not skip it.
        DomeUploadVideoPaneKt.VideoPaneButton(onClick, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ActionComposable2(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }
}
