/*
 * Holds the content action and flags word of one VideoPaneContent call so it can be repeated;
 * invoke reads the Composer from its first argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentComposable implements Function2 {
    private Function0 content;
    private int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Function0 content = this.content;
        int changed = this.changed;
        // The low bit is set on the stored flags to force this call before updateChangedFlags
        // adjusts the word.
        DomeUploadVideoPaneKt.VideoPaneContent(content, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ActionContentComposable(Function0 content, int changed) {
        this.content = content;
        this.changed = changed;
    }
}
