/*
 * Runs a load step for a color grid when invoked: it marks the screen as loading, records the
 * requested count, and then starts two coroutine blocks on the captured scope. One block is built
 * from the grid state, colorCount and startIndex, the other from the list state, count, index,
 * offset and the snapshot item list. All inputs are fixed at construction, so each invocation
 * repeats the same step with the same values.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ColorGridLoadAction implements Function0 {
    private int count;
    private CoroutineScope scope;
    private MutableState isLoading;
    private MutableState countState;
    private LazyGridState gridState;
    private ColorCount colorCount;
    private int startIndex;
    private LazyListState listState;
    private int index;
    private int offset;
    private SnapshotStateList items;

    @Override
    public final Object invoke() {
        int count = this.count;
        CoroutineScope scope = this.scope;
        MutableState isLoading = this.isLoading;
        MutableState countState = this.countState;
        LazyGridState gridState = this.gridState;
        ColorCount colorCount = this.colorCount;
        int startIndex = this.startIndex;
        LazyListState listState = this.listState;
        int index = this.index;
        int offset = this.offset;
        SnapshotStateList items = this.items;
        // Both state writes happen synchronously before either block is handed to the launcher, so
        // readers of isLoading and countState see true and the new count no matter when the
        // coroutines start.
        isLoading.setValue(true);
        countState.setValue(count);
        CoroutineLauncher.launch(scope,
                null,
                null,
                (Function2) new ColorGridScrollSuspend(gridState, colorCount, startIndex,
                        null), 3);
        // Nothing here orders this block after the grid block; count feeds both countState above
        // and this block.
        CoroutineLauncher.launch(scope,
                null,
                null,
                (Function2) new ColorScrollToItemSuspend(listState, count, index, offset, items,
                        null), 3);
        return Unit.INSTANCE;
    }

    public ColorGridLoadAction(int count, CoroutineScope scope, MutableState isLoading, MutableState countState, LazyGridState gridState, ColorCount colorCount, int startIndex, LazyListState listState, int index, int offset, SnapshotStateList items) {
        this.count = count;
        this.scope = scope;
        this.isLoading = isLoading;
        this.countState = countState;
        this.gridState = gridState;
        this.colorCount = colorCount;
        this.startIndex = startIndex;
        this.listState = listState;
        this.index = index;
        this.offset = offset;
        this.items = items;
    }
}
