/*
 * Stores the arguments of one CategorySubMenu call so Compose can run it again. Each invoke calls
 * CategorySubMenu with the saved items, modifier, click handler and masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeBinderWrapper implements Function2<Composer, Integer, Unit> {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onItemClick;
    private int changed;
    private int flags;

    public ComposeBinderWrapper(ImmutableList items, Modifier modifier, Function1 onItemClick, int changed, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // The stored changed mask gets bit 0 set and goes through updateChangedFlags, and flags is
        // passed as stored. The incoming changedFlags argument is ignored, so every run uses the
        // captured values.
        CategorySubMenuKt.CategorySubMenu(items, modifier, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
