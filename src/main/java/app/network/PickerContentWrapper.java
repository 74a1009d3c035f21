/*
 * Captures every argument of VideoPickScreens.PickerContent and replays that call when invoked
 * with a Composer, returning Unit. The Composer comes from the invocation; the rest is fixed at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class PickerContentWrapper implements Function2 {
    private ImmutableList items;
    private String label;
    private int index;
    private VideoPickItem selected;
    private Function1 onSelect;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but unused. The stored changed mask has its lowest bit set before
     * updateChangedFlags adjusts it, so a stored 6 goes in as 7. flags passes through unchanged.
     */
    public final Unit invoke(Composer composer, Integer changedFlags) {
        VideoPickScreens.PickerContent(this.items, this.label, this.index, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public PickerContentWrapper(ImmutableList items, String label, int index, VideoPickItem selected, Function1 onSelect, int changed, int flags) {
        this.items = items;
        this.label = label;
        this.index = index;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }
}
