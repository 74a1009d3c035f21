/*
 * Re-invokes the image detail error composable with the change flags that were captured at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin lambda: function2
public final class ComposeRefreshLambda implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // The incoming flags argument is not read; the captured flags get bit 0 set before
        // normalization, so 4 becomes 5.
        ImageDetailErrorKt.ImageDetailError(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ComposeRefreshLambda(int changed) {
        this.changed = changed;
    }
}
