package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ListAtTopCondition implements Function0 {
    private final LazyListState $listState;

    public ListAtTopCondition(LazyListState lazyListState) {
        this.$listState = lazyListState;
    }

    // True while the first item is shown and scrolled by less than 100 pixels.
    @Override
    public final Object invoke() {
        // The offset matters only at index 0. At offset 99 this returns true, and at offset 100 or
        // at any later index it returns false.
        return Boolean.valueOf(this.$listState.getFirstVisibleItemIndex() == 0 && this.$listState.getFirstVisibleItemScrollOffset() < 100);
    }
}
