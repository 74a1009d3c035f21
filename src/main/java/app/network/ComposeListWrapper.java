/*
 * Stores the arguments of one CategoryList call so Compose can run it again with the same list,
 * modifier, item click handler and masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeListWrapper implements Function2<Composer, Integer, Unit> {
    private List items;
    private Modifier modifier;
    private Function1 onItemClick;
    private int changed;
    private int flags;

    public ComposeListWrapper(List items, Modifier modifier, Function1 onItemClick, int changed, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // The captured mask gets bit 0 set and goes through updateChangedFlags; the invoke
        // argument changedFlags plays no part. The list reference is passed as stored, so later
        // changes to that list show in the next run.
        CategoryMenuKt.CategoryList(items, modifier, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
