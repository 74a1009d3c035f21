/*
 * Captures the arguments of one PremiumHomeToggle call so that call can be run again. invoke
 * treats its first argument as the Composer and ignores the second. It then calls
 * PremiumHomeToggle with the stored checked value, callback, changed mask and flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSectionCompose implements Function2 {
    private boolean checked;
    private Function1 onCheckedChange;
    private int changed;
    private int flags;

    public BooleanSectionCompose(boolean z, Function1 function1, int i, int i2) {
        this.checked = z;
        this.onCheckedChange = function1;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.checked;
        Function1 function1 = this.onCheckedChange;
        int i = this.changed;
        int i2 = this.flags;
        // Only the changed mask is adjusted: its low bit is set before updateChangedFlags (a
        // stored 6 becomes 7). The flags value is passed through as stored.
        PremiumHomeToggleKt.PremiumHomeToggle(z, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
