/*
 * Composes one tab of a filter tab row for a given index. It looks up that group in the UI state
 * and attaches a drawBehind block built from the shared offsets array and the index. It also works
 * out the title, whether any item is still enabled but unselected, and whether this tab is the
 * selected one. It then emits TabRow.TabItem with a remembered click action. The offsets array,
 * the selected-tab and scrolling states, both list states and the scope are handed on to
 * TabSelectionAction, which a click on the tab runs.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class TabItemContent implements Function3 {
    private FilterBottomSheetUiState filterState;
    /**
     * The same array instance goes to both the draw block and the click action, so values written
     * by one are seen by the other.
     */
    private Integer[] offsets;
    private MutableState selectedTab;
    private CoroutineScope scope;
    private MutableState isScrolling;
    private LazyListState listState;
    private LazyListState pageListState;
    private int topOffset;
    private int tabCount;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FilterBottomSheetUiState filterState = this.filterState;
        Integer[] offsets = this.offsets;
        MutableState selectedTab = this.selectedTab;
        CoroutineScope scope = this.scope;
        MutableState isScrolling = this.isScrolling;
        LazyListState listState = this.listState;
        LazyListState pageListState = this.pageListState;
        int topOffset = this.topOffset;
        int tabCount = this.tabCount;

        int index = ((Integer) o).intValue();
        Composer composer = (Composer) o1;
        int changed = ((Integer) o2).intValue();

        // If the caller left the index bits (mask 6) unset, the composer is asked directly. It
        // records 4 when the index differs from last time and 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }

        // The body is skipped only when the bits under mask 19 read exactly 18. That happens when
        // the index is reported the same (2), bit 16 is set and the lowest bit is clear. In every
        // other case the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1273997351, changed, -1, "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.Tab.<anonymous> (Tab.kt:68)");
            }

            // get throws if the index is outside the group list, so the row must not ask for more
            // tabs than there are groups.
            FilterGroup group = filterState.groups.get(index);

            // Keying the group by group.id keeps each tab's remembered values attached to its
            // group if groups change position. The group must be closed by endMovableGroup further
            // down.
            composer.startMovableGroup(-245770992, group.id);

            Modifier modifier = (Modifier) Modifier.Companion;

            // Remembered slots are read in call order: the first holds the draw block and the
            // second holds the click action. The two reads must therefore stay in this order.
            boolean widthRecorder = composer.changedInstance(offsets);
            int classMarker = changed & 14;
            boolean indexChanged = classMarker == 4;

            Object drawBlock = composer.rememberedValue();
            // The draw block is rebuilt in three cases: a different offsets instance arrives, the
            // index bits under mask 14 equal 4, or the slot is still empty on first composition.
            if (widthRecorder | indexChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new WidthRecorder(offsets, index);
                composer.updateRememberedValue(drawBlock);
            }

            Modifier modifier1 = DrawModifierKt.drawBehind(modifier, (Function1) drawBlock);

            String title = StringResources_androidKt.stringResource(group.titleRes, composer, 0);
            Iterable<FilterItem> groupItems = group.items;
            boolean hint;
            // hint is true as soon as one item is enabled and not selected. An empty collection
            // skips iteration and gives false, and items [selected, disabled] also give false.
            if (groupItems instanceof Collection && ((Collection) groupItems).isEmpty()) {
                hint = false;
            } else {
                Iterator<FilterItem> iterator = groupItems.iterator();
                FilterItem item;
                while (true) {
                    if (!iterator.hasNext()) {
                        hint = false;
                        break;
                    }
                    item = iterator.next();
                    if (item.isEnabled() && !item.isSelected()) {
                        hint = true;
                        break;
                    }
                }
            }

            // selectedTab must hold a Number. Reading its value during composition ties this tab
            // to later selection changes.
            boolean selected = index == ((Number) ((State) selectedTab).getValue()).intValue();

            int classMarker1 = classMarker;
            int i1 = (classMarker1 == 4) ? 1 : 0;
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only when the index changed or on first composition.
            // Otherwise the stored instance is reused, together with the values it captured when
            // it was made.
            if (i1 != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new TabSelectionAction(index, scope, isScrolling, selectedTab, listState, pageListState, topOffset, tabCount, offsets);
                composer.updateRememberedValue(onClick);
            }

            TabRow.TabItem(title, selected, hint, modifier1, (Function0) onClick, composer, 0, 0);

            composer.endMovableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the tab keeps everything it emitted last time, including its movable
            // group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public TabItemContent(FilterBottomSheetUiState filterState, Integer[] offsets, MutableState selectedTab, CoroutineScope scope, MutableState isScrolling, LazyListState listState, LazyListState pageListState, int topOffset, int tabCount) {
        this.filterState = filterState;
        this.offsets = offsets;
        this.selectedTab = selectedTab;
        this.scope = scope;
        this.isScrolling = isScrolling;
        this.listState = listState;
        this.pageListState = pageListState;
        this.topOffset = topOffset;
        this.tabCount = tabCount;
    }
}
