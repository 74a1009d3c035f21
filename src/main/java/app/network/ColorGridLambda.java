/*
 * Replays a DefaultColorComposables.ColorGrid call from values captured at construction: the click
 * and long-click handlers, the item list, the grid scroll state, the enabled flag, a modifier, two
 * padding values and both flag words. invoke takes the Composer from the runtime and passes
 * everything in constructor order, so the two handler slots and the two padding slots must stay in
 * that order when the constructor is edited.
 */
package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorGridLambda implements Function2 {
    private Function1 onItemClick;
    private Function1 onItemLongClick;
    private List items;
    private LazyGridState gridState;
    private boolean enabled;
    private Modifier modifier;
    private PaddingValues contentPadding;
    private PaddingValues innerPadding;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongClick = this.onItemLongClick;
        List items = this.items;
        LazyGridState gridState = this.gridState;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        PaddingValues contentPadding = this.contentPadding;
        PaddingValues innerPadding = this.innerPadding;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        // Only the composer is used from the runtime's arguments; the Integer is discarded.
        Integer ignored = (Integer) o1;
        // changed | 1 sets bit 0 before updateChangedFlags, so a captured 0 becomes 1 and a
        // captured 7 stays 7; flags goes through unchanged.
        DefaultColorComposables.ColorGrid(onItemClick, onItemLongClick, items, gridState, enabled, modifier, contentPadding, innerPadding, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ColorGridLambda(Function1 onItemClick, Function1 onItemLongClick, List items, LazyGridState gridState, boolean enabled, Modifier modifier, PaddingValues contentPadding, PaddingValues innerPadding, int changed, int flags) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.items = items;
        this.gridState = gridState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.innerPadding = innerPadding;
        this.changed = changed;
        this.flags = flags;
    }
}
