/*
 * Restart lambda that re-runs StoreTabAlertKt.StoreTabAlert with its two stored actions, its
 * change word and its flags, taking the composer from the first invoke argument. Bit 0 is added to
 * the change word before updateChangedFlags, while flags passes through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentOrderTopBarWrapper implements Function2 {
    private Function0 leadingAction;
    private Function0 trailingAction;
    private int changed;
    private int flags;

    public RecentOrderTopBarWrapper(Function0 leadingAction, Function0 trailingAction, int changed, int flags) {
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 leadingAction = this.leadingAction;
        Function0 trailingAction = this.trailingAction;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        StoreTabAlertKt.StoreTabAlert(leadingAction, trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
