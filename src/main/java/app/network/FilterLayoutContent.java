/*
 * Stores two ints, a Modifier, an action and the change and default masks. On invoke it calls
 * SimpleFilterBarKt.FilterLayout with them on the supplied Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterLayoutContent implements Function2 {
    private final int value;
    private final int secondValue;
    private final Modifier modifier;
    private final Function0 action;
    private final int changed;
    private final int defaults;

    public FilterLayoutContent(int i, int i2, Modifier modifier, Function0 function0, int i3, int i4) {
        this.value = i;
        this.secondValue = i2;
        this.modifier = modifier;
        this.action = function0;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the low bit of the recorded mask (for example 2 becomes 3) before
        // updateChangedFlags. The second invoke argument is unused.
        SimpleFilterBarKt.FilterLayout(this.value, this.secondValue, this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
