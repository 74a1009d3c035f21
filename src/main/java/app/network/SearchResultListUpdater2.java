package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that re-invokes ResultLists with the arguments captured on the first call, so
 * Compose can restart this scope alone.
 */
public final class SearchResultListUpdater2 implements Function2 {
    private Modifier modifier;
    private String text;
    private ItemList3 items;
    private ItemList3 secondItems;
    private ItemList3 thirdItems;
    private Function1 onItemClick;
    private Function1 onSelect;
    private Function1 onDismiss;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The low bit is forced on before updateChangedFlags so the restarted call counts as
        // forced; dropping it could let the call be skipped.
        SearchResultList.ResultLists(this.modifier, this.text, this.items, this.secondItems, this.thirdItems, this.onItemClick, this.onSelect, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchResultListUpdater2(Modifier modifier2, String str, ItemList3 itemList3, ItemList3 itemList32, ItemList3 itemList33, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.modifier = modifier2;
        this.text = str;
        this.items = itemList3;
        this.secondItems = itemList32;
        this.thirdItems = itemList33;
        this.onItemClick = function1;
        this.onSelect = function12;
        this.onDismiss = function13;
        this.changedFlags = i;
        this.index = i2;
    }
}
