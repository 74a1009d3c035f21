/*
 * A recomposition callback that calls TopComposeKt.render again with the value, enabled flag and
 * change flags captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRefreshLambda implements Function2 {
    private int value;
    private boolean enabled;
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 marks this call as a forced recomposition, so the render is not skipped
        // for unchanged parameters.
        TopComposeKt.render(this.value, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ContentRefreshLambda(int value, boolean enabled, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
    }
}
