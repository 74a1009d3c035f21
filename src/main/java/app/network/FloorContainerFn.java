/*
 * Restart lambda that calls GoodsInfoContainerKt.GoodsInfoContainer again with a captured item
 * list, modifier, floor callback and flag words. Each invoke copies the fields to locals and
 * passes the Composer it is given, so a restart repeats the first call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class FloorContainerFn implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onFloorClick;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onFloorClick = this.onFloorClick;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // The force bit from changed | 1 makes the restarted call recompose. updateChangedFlags
        // adjusts the word first, and defaultFlags is forwarded unchanged.
        GoodsInfoContainerKt.GoodsInfoContainer(
                items, modifier, onFloorClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public FloorContainerFn(ImmutableList items, Modifier modifier, Function1 onFloorClick,
                            int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onFloorClick = onFloorClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
