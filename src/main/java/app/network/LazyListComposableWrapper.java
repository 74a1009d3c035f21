/*
 * Stores every argument of one DomeUploadInputSizePane.lazyItemList call so the call can be
 * replayed when Compose restarts its scope. The arguments are two lists, a selected index, six
 * callbacks, a LazyListState, a KeyedRequest and three Compose masks. Each invoke copies the
 * fields into locals and passes them in lazyItemList's order, followed by the Composer and the
 * masks.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposableWrapper implements Function2 {
    private List items;
    private List extraItems;
    private int selectedIndex;
    private Function0 onFooterClick;
    private Function0 onHeaderClick;
    private Function0 onRefresh;
    private Function1 onItemChanged;
    private Function1 onSelect;
    private Function0 onDismiss;
    private LazyListState listState;
    private KeyedRequest request;
    /**
     * Of the three masks, changed gets the force bit on replay, changedFlags only goes through
     * updateChangedFlags, and defaultFlags is passed unchanged.
     */
    private int changed;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Three parameters are Function0 and two are Function1, so swapping positions here or in
     * invoke would still compile but would wire the wrong callback.
     */
    public LazyListComposableWrapper(List list, List list2, int i, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function0 function04, LazyListState lazyListState, KeyedRequest keyedRequest, int i2, int i3, int i4) {
        this.items = list;
        this.extraItems = list2;
        this.selectedIndex = i;
        this.onFooterClick = function0;
        this.onHeaderClick = function02;
        this.onRefresh = function03;
        this.onItemChanged = function1;
        this.onSelect = function12;
        this.onDismiss = function04;
        this.listState = lazyListState;
        this.request = keyedRequest;
        this.changed = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        List list2 = this.extraItems;
        int i = this.selectedIndex;
        Function0 function0 = this.onFooterClick;
        Function0 function02 = this.onHeaderClick;
        Function0 function03 = this.onRefresh;
        Function1 function1 = this.onItemChanged;
        Function1 function12 = this.onSelect;
        Function0 function04 = this.onDismiss;
        LazyListState lazyListState = this.listState;
        KeyedRequest keyedRequest = this.request;
        int i2 = this.changed;
        int i3 = this.changedFlags;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Only the first mask has its low bit set. The second is normalised without it, and the
        // default mask goes in unchanged.
        DomeUploadInputSizePane.lazyItemList(list, list2, i, function0, function02, function03, function1, function12, function04, lazyListState, keyedRequest, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), RecomposeScopeImplKt.updateChangedFlags(i3), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
