/*
 * Restart block for BottomBarCompose2.BottomBar. It captures the selected flag, the item list, the
 * callbacks for item click, long press and more click, and the changed and defaults words.
 * Invoking it with a Composer redraws the bar from these fixed values, so newer values need a new
 * instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ListItemLambda4 implements Function2 {
    private boolean selected;
    private ImmutableList items;
    private Function1 onItemClick;
    private Function0 onLongPress;
    private Function0 onMoreClick;
    private int changed;
    private int defaults;

    public ListItemLambda4(boolean selected, ImmutableList items, Function1 onItemClick, Function0 onLongPress, Function0 onMoreClick, int changed, int defaults) {
        this.selected = selected;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean selected = this.selected;
        ImmutableList items = this.items;
        Function1 onItemClick = this.onItemClick;
        Function0 onLongPress = this.onLongPress;
        Function0 onMoreClick = this.onMoreClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Or-ing 1 into changed sets the force bit that shouldExecute reads, and defaults passes
        // through as stored, so omitted arguments are defaulted again.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BottomBarCompose2.BottomBar(selected, items, onItemClick, onLongPress, onMoreClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
