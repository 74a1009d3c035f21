/*
 * Function2 that redraws the plan list. invoke forwards the stored ImmutableList, the modifier,
 * the one-argument selection callback, the Composer from its first argument, the changed mask with
 * bit 0 set and the raw flags to PlansContainerComposeKt.planList, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ThemedComposable implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onSelect;
    private int changed;
    private int flags;
    @Override
    public final Object invoke(Object p0, Object p1) {

        ImmutableList forwardedItems = this.items;
        Modifier forwardedModifier = this.modifier;
        Function1 forwardedOnSelect = this.onSelect;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;
        Composer receiver = (Composer) p0;
        // A stored changed of 4 goes to updateChangedFlags as 5, flags are forwarded unchanged,
        // and the invoke's second argument is never read.
        PlansContainerComposeKt.planList(forwardedItems, forwardedModifier, forwardedOnSelect, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)), forwardedFlags);
        return Unit.INSTANCE;

    }

    public ThemedComposable(ImmutableList items, Modifier modifier, Function1 onSelect, int changed, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;

    }
}
