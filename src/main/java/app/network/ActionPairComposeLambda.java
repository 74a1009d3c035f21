/*
 * Restart callback that re-invokes AccountDeleteBottomSheetCompose.Content with two captured
 * callbacks and the changed and defaults masks. The Composer comes from the first argument; the
 * second is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairComposeLambda implements Function2 {
    private Function0 first;
    private Function0 second;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        var first = this.first;
        var second = this.second;
        var changed = this.changed;
        var defaults = this.defaults;
        var composer = (Composer) o;
        // changed | 1 turns on the force bit, so the sheet content recomposes on this call
        // regardless of earlier parameter comparisons.
        AccountDeleteBottomSheetCompose.Content(first, second, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public ActionPairComposeLambda(Function0 first, Function0 second, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }
}
