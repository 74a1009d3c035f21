/*
 * Restart lambda for TabLayoutKt.TabLayout. It holds the selected index, modifier, list state,
 * padding, horizontal arrangement, per-tab content and both masks, and calls TabLayout with them
 * and the supplied Composer.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyRowLambda implements Function2 {
    private int selectedIndex;
    private Modifier modifier;
    private LazyListState listState;
    private PaddingValues contentPadding;
    private Arrangement.Horizontal horizontalArrangement;
    private Function3 tabContent;
    private int changed;
    /**
     * Masks from the original call, kept so that each restart replays the same argument flags.
     */
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed is passed with its lowest bit set and normalized by updateChangedFlags, and
        // defaults is passed unchanged. The Integer passed to invoke is not read, so every restart
        // uses the captured mask.
        TabLayoutKt.TabLayout(this.selectedIndex, this.modifier, this.listState, this.contentPadding, this.horizontalArrangement, this.tabContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public LazyRowLambda(int selectedIndex, Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement, Function3 tabContent, int changed, int defaults) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.horizontalArrangement = horizontalArrangement;
        this.tabContent = tabContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
