/*
 * Restart block that calls DomeTopContentCompose.domeTopContent again with the BannerItem3 and
 * action callback captured at construction. Compose uses it when it recomposes that scope on its
 * own.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeContentLambda implements Function2 {
    private BannerItem3 uiState;
    private Function1 onAction;
    private int changed;
    private int flags;

    public DomeContentLambda(BannerItem3 uiState, Function1 onAction, int changed, int flags) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The incoming $changed is ignored. The stored mask gets bit 0 set and goes through
        // updateChangedFlags, and the stored flags are passed unchanged.
        DomeTopContentCompose.domeTopContent(uiState, onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
