/*
 * Captures one BuildingItem call, with its building, modifier, click and long-click handlers, so
 * the item can be drawn again through invoke with a fresh composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2 {
    private BuildingUiModel building;
    private Modifier modifier;
    private Function1 onClick;
    private Function1 onLongClick;
    private int changed;
    private int flags;

    public ListComposeLambda(BuildingUiModel building, Modifier modifier, Function1 onClick, Function1 onLongClick, int changed, int flags) {
        this.building = building;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags is not used. The saved mask is reused with bit 0 forced on, so
        // changed 4 becomes 5 before updateChangedFlags, while flags is forwarded as stored.
        SelectContainerKt.BuildingItem(this.building, this.modifier, this.onClick, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
