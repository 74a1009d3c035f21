/*
 * Re-renders CreditManageAddBottomSheetKt.buttons when called with a Composer and an integer,
 * passing the three callbacks captured at construction. The stored changed mask, with its lowest
 * bit set, goes through the Compose runtime's updateChangedFlags before the call. The stored flags
 * are passed unchanged, and the result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowComposable implements Function2 {
                private Function0 firstAction;
    private Function0 secondAction;
                    private Function0 thirdAction;
    private int changed;
    private int flags;
                    public ActionRowComposable(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int flags) {
                        this.firstAction = firstAction;
                        this.secondAction = secondAction;
                        this.thirdAction = thirdAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
            // The stored mask is what goes on, not the second invoke argument; a stored changed of
            // 6 reaches buttons as updateChangedFlags(7).
            CreditManageAddBottomSheetKt.buttons(this.firstAction,this.secondAction,this.thirdAction,$composer,RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.flags);
        return Unit.INSTANCE;
    }

}
