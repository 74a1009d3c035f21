/*
 * Stores an action callback with changed and mode flags, and on invoke calls
 * VideoPlanDowngradeBanner with them and the given Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeIntLambda2 implements kotlin.jvm.functions.Function2 {
    private Function0 onAction;
    private int changed;
    private int mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on in the stored flags, so 2 becomes 3, before updateChangedFlags runs.
        // The invoke argument of the same name is unused.
        VideoPlanDowngradeBannerKt.VideoPlanDowngradeBanner(this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mode
        );
        return Unit.INSTANCE;
    }

    public ComposeIntLambda2(Function0 onAction, int changed, int mode) {
        this.onAction = onAction;
        this.changed = changed;
        this.mode = mode;
    }
}
