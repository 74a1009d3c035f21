/*
 * Restart block that calls DomeTopContentCompose.domeTopContentAction again with the item-select
 * callback and flag values captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeHeaderLambda implements Function2 {
    private Function1 onItemSelect;
    private int changed;
    private int flags;

    public DomeHeaderLambda(Function1 onItemSelect, int changed, int flags) {
        this.onItemSelect = onItemSelect;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The incoming $changed is unused. Only the stored mask, with bit 0 forced on, is passed
        // through updateChangedFlags, and the stored flags are passed as they are.
        DomeTopContentCompose.domeTopContentAction(onItemSelect, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
