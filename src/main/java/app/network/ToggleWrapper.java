/*
 * Repeats a BuySinglePane.BuySinglePane call with the stored boolean, toggle callback and label
 * callback under the Composer passed to invoke. The stored changed mask is forwarded with its
 * lowest bit set, and the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleWrapper implements Function2 {
    private boolean checked;
    private Function0 onToggle;
    private Function0 label;
    private int changed;

    public ToggleWrapper(boolean checked, Function0 onToggle, Function0 label, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.label = label;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changedArg) {
        BuySinglePane.BuySinglePane(this.checked, this.onToggle, this.label, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
