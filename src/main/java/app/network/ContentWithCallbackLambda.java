/*
 * Stores the items, both callbacks and the flag values for BottomBarCompose.BottomBar, so the call
 * can be replayed with a Composer supplied later.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWithCallbackLambda implements Function2 {
    private ItemList items;
    private Function1 onClick;
    private Function0 onCallback;
    private int changed;
    private int flags;


    public ContentWithCallbackLambda(ItemList itemList, Function1 onClick, Function0 onCallback, int changed, int flags) {
        items = itemList;
        this.onClick = onClick;
        this.onCallback = onCallback;
        this.changed = changed;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The lowest bit of changed is set before updateChangedFlags adjusts it (4 becomes 5). p1
        // is not used, and the result is always Unit.INSTANCE.
        BottomBarCompose.BottomBar(this.items, this.onClick, this.onCallback, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
