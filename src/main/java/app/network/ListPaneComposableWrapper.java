/*
 * Captures the arguments of one DomeUploadInputSizePane.itemListPane call and replays it with a
 * Composer when Compose recomposes. The arguments are the items, a one-argument item callback, a
 * no-argument add callback, a LazyListState, a Modifier and two masks. Each replay passes the same
 * captured objects.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPaneComposableWrapper implements Function2 {
    private List items;
    private Modifier modifier;
    private int changed;
    private Function0 onAddClick;
    /**
     * The same LazyListState instance reaches every replay, so the scroll position it holds
     * carries across recompositions.
     */
    private LazyListState listState;
    private int changedFlags;
    private Function1 onItemClick;

    public ListPaneComposableWrapper(List list, Function1 function1, Function0 function0, LazyListState lazyListState, Modifier modifier, int i, int i2) {
        this.items = list;
        this.onItemClick = function1;
        this.onAddClick = function0;
        this.listState = lazyListState;
        this.modifier = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        Function1 function1 = this.onItemClick;
        Function0 function0 = this.onAddClick;
        LazyListState lazyListState = this.listState;
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Only the first mask gets the force bit and normalisation. The second is passed exactly
        // as stored.
        DomeUploadInputSizePane.itemListPane(list, function1, function0, lazyListState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
