/*
 * Yes/no check on a captured lazy grid's scroll state. It returns true once the grid has moved
 * away from its very top.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class GridScrolledPastThresholdCheck implements Function0 {

    private LazyGridState gridState;

    @Override
    public final Object invoke() {
        LazyGridState state = this.gridState;
        // With index 0 and offset 10 it returns false. With offset 11 it returns true. Any first
        // visible index of 1 or more returns true, whatever the offset.
        return state.getFirstVisibleItemIndex() > 0 || state.getFirstVisibleItemScrollOffset() > 10 ? Boolean.TRUE : Boolean.FALSE;
    }

    public GridScrolledPastThresholdCheck(LazyGridState gridState) {
        this.gridState = gridState;
    }
}
