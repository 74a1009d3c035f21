/*
 * Restart lambda that calls ColorContainerKt.FloorList again with the captured list, modifier,
 * floor callback and flag words, plus only the Composer passed to invoke. Every invoke therefore
 * repeats the call with the values captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class FloorListContainerFn implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onFloorSelect;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onFloorSelect = this.onFloorSelect;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // Or-ing 1 sets the force bit so this rerun cannot skip. updateChangedFlags prepares the
        // word for a restart, and defaultFlags keeps the original set of defaulted parameters.
        ColorContainerKt.FloorList(
                items, modifier, onFloorSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public FloorListContainerFn(ImmutableList items, Modifier modifier, Function1 onFloorSelect,
                                int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onFloorSelect = onFloorSelect;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
