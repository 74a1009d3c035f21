/*
 * Restart lambda for TabRow.Content. It carries the filter sheet UI state, two LazyListStates (one
 * for the list, one for the tabs), the selected index, padding, modifier and masks, and replays
 * them with the Composer given to invoke.
 */
package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyTabsLambda implements Function2 {
    private FilterBottomSheetUiState uiState;
    private LazyListState listState;
    private LazyListState tabState;
    private int selectedIndex;
    private PaddingValues contentPadding;
    private Modifier modifier;
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument to invoke is ignored. The captured changed mask gets its lowest bit
        // set and passes through updateChangedFlags, and defaults is forwarded as is.
        TabRow.Content(this.uiState, this.listState, this.tabState, this.selectedIndex, this.contentPadding, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public LazyTabsLambda(FilterBottomSheetUiState uiState, LazyListState listState, LazyListState tabState, int selectedIndex, PaddingValues contentPadding, Modifier modifier, int changed, int defaults) {
        this.uiState = uiState;
        this.listState = listState;
        this.tabState = tabState;
        this.selectedIndex = selectedIndex;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
