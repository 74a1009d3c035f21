/*
 * Restart lambda that re-invokes NotificationContainer with the captured immutable item list,
 * modifier and click callback each time Compose reruns its scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ListContentInvoker implements Function2 {
    private ImmutableList itemList;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The caller's flags are ignored; changed | 1 sets bit 0 to force the rerun and
        // updateChangedFlags adapts the value, while extraChanged is passed through unchanged.
        NotificationContainer.NotificationContainer(itemList, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraChanged);
        return Unit.INSTANCE;
    }

    public ListContentInvoker(ImmutableList itemList, Modifier modifier, Function0 onClick, int changed, int extraChanged) {
        this.itemList = itemList;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
