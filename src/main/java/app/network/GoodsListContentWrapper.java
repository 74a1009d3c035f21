/*
 * Holds the five arguments of BottomSheetComposeKt.goodsList plus a changed mask, and on invoke
 * replays that call with the Composer it is given. Every field is set once in the constructor and
 * read only in invoke, which always returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodsListContentWrapper implements Function2 {
    private int changed;
    private List items;
    private LazyListState listState;
    private Function1 onItemClick;
    private ColumnScope scope;
    private List selectedItems;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ColumnScope scope = this.scope;
        List items = this.items;
        List selectedItems = this.selectedItems;
        LazyListState listState = this.listState;
        Function1 onItemClick = this.onItemClick;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // Argument order must match goodsList's parameters. The two List values share a type, so
        // swapping items and selectedItems would still compile. Only bit 0 is added to the mask,
        // and the Integer passed as flagsArg is ignored.
        BottomSheetComposeKt.goodsList(scope, items, selectedItems, listState, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public GoodsListContentWrapper(ColumnScope scope, List items, List selectedItems, LazyListState listState, Function1 onItemClick, int changed) {
        this.scope = scope;
        this.items = items;
        this.selectedItems = selectedItems;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }
}
