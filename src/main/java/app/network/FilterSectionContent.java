/*
 * Stores an int, a Modifier, an action and the change and default masks. On invoke it calls
 * SimpleFilterBarKt.FilterSection with them on the supplied Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterSectionContent implements Function2 {
    private final int value;
    private final Modifier modifier;
    private final Function0 action;
    private final int changed;
    private final int defaults;

    public FilterSectionContent(int i, Modifier modifier, Function0 function0, int i2, int i3) {
        this.value = i;
        this.modifier = modifier;
        this.action = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 forces the mask's lowest bit on (for example 6 becomes 7) before
        // updateChangedFlags. The defaults mask is unchanged.
        SimpleFilterBarKt.FilterSection(this.value, this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
