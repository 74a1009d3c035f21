/*
 * Function2 that captures every argument of one SearchResultList.ResultLists call and replays it
 * against the Composer it is invoked with, returning Unit. Those arguments are a modifier, a text,
 * three ImmutableLists and three one-argument callbacks. The lists and callbacks are held as
 * given, so what is drawn reflects the values at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SearchResultListUpdater2 implements Function2 {
    private Modifier modifier;
    private String text;
    private ImmutableList items;
    private ImmutableList secondItems;
    private ImmutableList thirdItems;
    private Function1 onItemClick;
    private Function1 onSelect;
    private Function1 onDismiss;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read. The stored changedFlags has bit 1 set before
        // updateChangedFlags, so 6 becomes 7 and 7 stays 7. index is passed as the final argument
        // unchanged.
        SearchResultList.ResultLists(this.modifier, this.text, this.items, this.secondItems, this.thirdItems, this.onItemClick, this.onSelect, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchResultListUpdater2(Modifier modifier2, String str, ImmutableList itemList3, ImmutableList itemList32, ImmutableList itemList33, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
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
