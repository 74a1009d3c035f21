/*
 * Restart lambda that captures the arguments of a BuildingContainer call: the filter items,
 * modifier, expand and item-click callbacks, and the two masks. It replays them when invoked with
 * a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListLambda implements Function2 {
    private FilterItems items;
    private Modifier modifier;
    private Function0 onExpand;
    private Function1 onItemClick;
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used. changed is sent with its lowest bit set and through
        // updateChangedFlags, and defaults is sent exactly as stored.
        BuildingContainerKt.BuildingContainer(this.items, this.modifier, this.onExpand, this.onItemClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public FilterListLambda(FilterItems items, Modifier modifier, Function0 onExpand, Function1 onItemClick, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.onExpand = onExpand;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
