/*
 * Restart lambda that stores every argument of a ChipsContainer call. When invoked with a
 * Composer, it calls BuildingContainerKt.ChipsContainer again with them, so that call can be
 * recomposed on its own.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ChipsContainerLambda implements Function2 {
    private ImmutableList items;
    private boolean expanded;
    private Modifier modifier;
    private Function1 onItemClick;
    private Function1 onExpandedChange;
    private Function2 trailingContent;
    /**
     * Masks captured from the original call and replayed on each restart. changed gets its lowest
     * bit set and passes through updateChangedFlags, while defaults is passed exactly as stored.
     */
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BuildingContainerKt.ChipsContainer(this.items, this.expanded, this.modifier, this.onItemClick, this.onExpandedChange, this.trailingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public ChipsContainerLambda(ImmutableList items, boolean expanded, Modifier modifier, Function1 onItemClick, Function1 onExpandedChange, Function2 trailingContent, int changed, int defaults) {
        this.items = items;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onExpandedChange = onExpandedChange;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
