/*
 * Restart lambda that calls BuildingContainerKt.ChipListContainer again with a captured modifier,
 * item list, selected index, select callback and flag words. Each invoke reads these fields into
 * locals and supplies only the new Composer. As a result, a restart reproduces the original call
 * exactly, including the selected index as it was when the lambda was created.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipListContainerFn implements Function2 {
    private Modifier modifier;
    private List items;
    private int selectedIndex;
    private Function1 onSelect;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Modifier modifier = this.modifier;
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // The changed word gets its low force bit set and is passed through updateChangedFlags, so
        // the call recomposes rather than skipping. defaultFlags is forwarded as captured.
        BuildingContainerKt.ChipListContainer(
                modifier, items, selectedIndex, onSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ChipListContainerFn(Modifier modifier, List items, int selectedIndex,
                               Function1 onSelect, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
