/*
 * Callback that re-invokes DomeMyMbsAvailableServiceListComposeKt.ToggleableServiceItem with the
 * captured Service2, toggle callback and enabled flag, using the Composer from p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateToggleLambda implements Function2 {
    private MyMbsUiState.Success.Service2 service;


    public StateToggleLambda(MyMbsUiState.Success.Service2 service, Function0 onToggle, boolean enabled, int changed) {
        this.service = service;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;

        // The argument order here is service, onToggle, then enabled. The captured flags get bit 0
        // set, so 2 becomes updateChangedFlags(3), and p2 is never read.
        DomeMyMbsAvailableServiceListComposeKt.ToggleableServiceItem(service, onToggle, enabled,(Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private boolean enabled;
    private int changed;
    private Function0 onToggle;
}
