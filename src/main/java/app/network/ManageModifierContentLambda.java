/*
 * Restart lambda for the menu list that stores the modifier, item list, click callback and flags,
 * and runs MenuList again with them when Compose supplies a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ManageModifierContentLambda implements Function2 {
    private final Modifier modifier;
    private final ImmutableList items;
    private final int changedFlags;
    private final Function1 onItemClick;

    public ManageModifierContentLambda(Modifier modifier, ImmutableList items, Function1 onItemClick, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        ImmutableList items = this.items;
        Function1 onItemClick = this.onItemClick;
        // The value 1 is OR-ed in before updateChangedFlags so the restarted MenuList call is
        // forced to recompose; the lambda's second argument is not read.
        MenuListComponent.MenuList(modifier, items, onItemClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
