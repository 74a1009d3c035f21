/*
 * Stores the arguments for VideoGridCompose.VideoGridCompose and, when invoked as a two-argument
 * function with a Composer, makes that call and returns its result. Items, title, selection, grid
 * state and selection callback are fixed at construction.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyGridContentWrapper implements Function2 {
    private ImmutableList items;
    private String title;
    private VideoPickItem selected;
    private LazyGridState gridState;
    private Function1 onSelect;
    /**
     * Passed to VideoGridCompose as given, with no bits added.
     */
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast to Integer but not used; the stored changed value is forwarded
     * unmodified, unlike the wrappers that OR in 1 and call updateChangedFlags.
     */
    public final Object invoke(Composer composer, Integer changedFlags) {
        return VideoGridCompose.VideoGridCompose(this.items, this.title, this.selected, this.gridState, this.onSelect, this.changed, composer);
    }

    public LazyGridContentWrapper(ImmutableList items, String title, VideoPickItem selected, LazyGridState gridState, Function1 onSelect, int changed) {
        this.items = items;
        this.title = title;
        this.selected = selected;
        this.gridState = gridState;
        this.onSelect = onSelect;
        this.changed = changed;
    }
}
