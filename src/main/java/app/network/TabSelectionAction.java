/*
 * Handles a tap on a filter tab. It marks scrolling as in progress and makes the tapped index the
 * selected tab. It then starts two independent coroutines in the captured scope. One scrolls the
 * tab list to that index, and the other scrolls the page list to it using the top offset, the tab
 * count and the per-tab offsets. The method returns before either scroll finishes.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabSelectionAction implements Function0 {
    private int selectedIndex;
    private CoroutineScope scope;
    private MutableState isScrolling;
    private MutableState selectedTab;
    private LazyListState lazyListState;
    private LazyListState pagerListState;
    private int topOffset;
    private int tabCount;
    private Integer[] offsets;

    @Override
    public final Object invoke() {
        int selectedIndex = this.selectedIndex;
        CoroutineScope scope = this.scope;
        MutableState isScrolling = this.isScrolling;
        MutableState selectedTab = this.selectedTab;
        LazyListState lazyListState = this.lazyListState;
        LazyListState pagerListState = this.pagerListState;
        int topOffset = this.topOffset;
        int tabCount = this.tabCount;
        Integer[] offsets = this.offsets;

        // Both states are written before any scroll starts, so readers see the new tab at once.
        // This method only sets isScrolling; it never clears it.
        isScrolling.setValue(Boolean.TRUE);
        selectedTab.setValue(Integer.valueOf(selectedIndex));

        // Neither launch waits for the other, so the two scrolls can run at the same time. Both
        // use null options with mask 3, which leaves the defaults in place.
        CoroutineLauncher.launch$default(scope, null, null, (Function2) new TabRow.ScrollToItem(lazyListState, selectedIndex, null), 3);

        // offsets is the same array instance that TabItemContent gives to its draw blocks, so any
        // entries written there after this action was created are present when it runs.
        CoroutineLauncher.launch$default(scope, null, null, (Function2) new TabRow.ScrollToItemWithOffset(pagerListState, selectedIndex, topOffset, tabCount, offsets, null), 3);

        return Unit.INSTANCE;
    }

    public TabSelectionAction(int selectedIndex, CoroutineScope scope, MutableState isScrolling, MutableState selectedTab, LazyListState lazyListState, LazyListState pagerListState, int topOffset, int tabCount, Integer[] offsets) {
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.isScrolling = isScrolling;
        this.selectedTab = selectedTab;
        this.lazyListState = lazyListState;
        this.pagerListState = pagerListState;
        this.topOffset = topOffset;
        this.tabCount = tabCount;
        this.offsets = offsets;
    }
}
