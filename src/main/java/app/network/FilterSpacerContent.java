/*
 * Stores an int, a Modifier and the two masks, and calls SimpleFilterBarKt.FilterSpacer with them
 * on the Composer given to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterSpacerContent implements Function2 {
    private final int value;
    private final int defaults;
    private final Modifier modifier;
    private final int changed;

    public FilterSpacerContent(int i, Modifier modifier, int i2, int i3) {
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the lowest bit (for example 0 becomes 1) before updateChangedFlags. The
        // second invoke argument is ignored.
        SimpleFilterBarKt.FilterSpacer(this.value, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
