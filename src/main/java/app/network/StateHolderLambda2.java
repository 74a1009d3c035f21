/*
 * Callback that re-invokes DomeMyMbsAvailableServiceListComposeKt.ServiceItem with a captured
 * Service2 and click callback, using the Composer given as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateHolderLambda2 implements Function2 {
    private MyMbsUiState.Success.Service2 service;


    public StateHolderLambda2(MyMbsUiState.Success.Service2 service, Function0 onClick, int changed) {
        this.service = service;
        this.onClick = onClick;

        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        // Bit 0 of the captured flags is forced on before updateChangedFlags, so 2 becomes
        // updateChangedFlags(3). p2 is ignored.
        DomeMyMbsAvailableServiceListComposeKt.ServiceItem(service,onClick, (Composer) p1,RecomposeScopeImplKt.updateChangedFlags($changed | 1));

        return Unit.INSTANCE;
    }

    private int changed;

    private Function0 onClick;

}
