/*
 * Captures a list of items, a Modifier and three item callbacks for
 * TempSavedItemsContentKt.TempSavedItemList, and repeats that call with the Composer given to
 * invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TempSavedItemsListComposable implements Function2 {

    /**
     * The three Function1 callbacks are stored as given and forwarded in the same positions: item
     * click, delete click, then select-all.
     */
    public TempSavedItemsListComposable(final List items, final Modifier modifier, final Function1 onItemClick, final Function1 onDeleteClick, final Function1 onSelectAll, final int changed, final int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectAll = onSelectAll;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * changedFlags is ignored. changed is OR-ed with 1 and run through updateChangedFlags, and
     * flags is forwarded untouched, so every call gets the masks captured at construction.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        TempSavedItemsContentKt.TempSavedItemList(this.items, this.modifier, this.onItemClick, this.onDeleteClick, this.onSelectAll, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function1 onSelectAll;
    private final Function1 onDeleteClick;
    private final Function1 onItemClick;
    private final Modifier modifier;
    private final List items;
    private final int flags;
    private final int changed;
}
