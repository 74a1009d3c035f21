/*
 * Stores the arguments of one DetailComponents.AmountRow call and replays them with a fresh
 * Composer on each invoke. The label and value slots are Function3 content functions that are
 * passed through untouched.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AmountRowContent implements Function2 {
    private Function3 label;
    private Function3 value;
    private int changed;
    private Modifier modifier;
    private int flags;

    public AmountRowContent(Modifier modifier, Function3 label, Function3 value, int changed, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function3 label = this.label;
        Function3 value = this.value;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // changed | 1 forces AmountRow to run again even when modifier, label and value are the
        // same objects as before. The second invoke argument is not used.
        DetailComponents.AmountRow(modifier, label, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
