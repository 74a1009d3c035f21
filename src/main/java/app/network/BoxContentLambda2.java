/*
 * Restart callback that re-runs ErrorContent.Content inside the captured BoxScope with the
 * captured label and flag masks. Only the first argument, cast to Composer, is used, and the call
 * returns Unit.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class BoxContentLambda2 implements Function2 {
    private BoxScope scope;
    private String label;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        var scope = this.scope;
        var label = this.label;
        var changed = this.changed;
        var defaults = this.defaults;
        var composer = (Composer) o;
        // The low bit OR-ed into changed forces this call to run. defaults passes through, so
        // omitted parameters keep their default values.
        ErrorContent.Content(scope, label, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public BoxContentLambda2(BoxScope scope, String label, int changed, int defaults) {
        this.scope = scope;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }
}
