/*
 * Captures the full argument list of DefaultColorComposables.lazyColorList and replays that call
 * with the Composer passed to invoke. The list includes the list and grid scroll states, the color
 * and selected-color lists, a modifier, padding, two ints and two flag words. The second invoke
 * argument is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyColorListLambda implements Function2 {
    private LazyListState listState;
    private List colors;
    private LazyGridState gridState;
    private List selectedColors;
    private Modifier modifier;
    private PaddingValues padding;
    private int maxColors;
    private int selectedCount;
    private int changed;
    private int extraFlags;

    public LazyColorListLambda(LazyListState listState, List colors, LazyGridState gridState, List selectedColors, Modifier modifier, PaddingValues padding, int maxColors, int selectedCount, int changed, int extraFlags) {
        this.listState = listState;
        this.colors = colors;
        this.gridState = gridState;
        this.selectedColors = selectedColors;
        this.modifier = modifier;
        this.padding = padding;
        this.maxColors = maxColors;
        this.selectedCount = selectedCount;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Argument order must match lazyColorList: colors and selectedColors are both List, and
        // maxColors and selectedCount are both int, so a swap would compile but pass the wrong
        // data. Only changed gets bit 1 and updateChangedFlags; extraFlags is forwarded unchanged.
        DefaultColorComposables.lazyColorList(listState, colors, gridState, selectedColors, modifier, padding, maxColors, selectedCount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
