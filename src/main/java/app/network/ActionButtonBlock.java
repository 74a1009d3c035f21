/*
 * Restart lambda for DomeStoreTagScreenKt.ActionButton. When Compose invokes it with a Composer,
 * it calls ActionButton again with the onClick captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonBlock implements Function2 {
    private Function0 onClick;
    private int changed;

    public ActionButtonBlock(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The captured changed flags get their lowest bit set and then pass through
        // updateChangedFlags before ActionButton receives them.
        DomeStoreTagScreenKt.ActionButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
