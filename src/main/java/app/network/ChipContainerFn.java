/*
 * Restart lambda that runs BuildingContainerKt.BuildingContainer again with the arguments it was
 * built with. The constructor captures the items, modifier, select callback, content slot and the
 * two flag words. Each invoke copies them to locals and adds only the Composer it is handed, so
 * every rerun repeats the same call. The second invoke argument is cast but not passed on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ChipContainerFn implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onSelect;
    private Function2 content;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function2 content = this.content;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // Or-ing in 1 sets the Compose force bit, so the rerun recomposes instead of skipping.
        // updateChangedFlags adjusts that word for the restart, while defaultFlags goes through
        // unchanged so the same parameters keep using their defaults.
        BuildingContainerKt.BuildingContainer(
                items, modifier, onSelect, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ChipContainerFn(ImmutableList items, Modifier modifier, Function1 onSelect,
                           Function2 content, int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
