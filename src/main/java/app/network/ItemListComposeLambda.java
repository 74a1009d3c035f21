/*
 * Restart callback for HistoryList2.ItemList that stores the list, modifier, click handler and
 * both flag words, and replays them with the composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListComposeLambda implements Function2 {
    private int changed;
    private int extra;
    private List items;
    private Modifier modifier;
    private Function1 onItemClick;

    public ItemListComposeLambda(List list, Modifier modifier, Function1 onItemClick, int changed, int extra) {
        this.items = list;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The list is forwarded by reference. changed gets bit 0 set (for example, 2 becomes 3),
        // while extra passes unchanged.
        HistoryList2.ItemList(items, modifier, onItemClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
        return Unit.INSTANCE;
    }
}
