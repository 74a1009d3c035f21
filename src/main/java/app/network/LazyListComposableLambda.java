/*
 * Restartable wrapper for FolderManagementScreenKt.FolderManagementList. The constructor captures
 * the list state, two immutable lists, four callbacks and two change-flag ints, and invoke
 * re-issues that same call with the runtime's Composer. The runtime's Integer argument is not
 * consulted; only the stored flags are passed on, the first with its force bit set.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListComposableLambda implements Function2 {
    private LazyListState state;
    private ImmutableList items;
    private ImmutableList selected;
    private Function1 onItemClick;
    private Function0 onAction;
    private Function1 onEvent;
    private Function1 onSelect;
    private int changed;
    private int changed2;

    /**
     * Parameter order must match the capture order used in invoke; swapping the two ImmutableList or
     * the Function1 arguments would silently pass them to the wrong slots.
     */
    public LazyListComposableLambda(LazyListState lazyListState, ImmutableList itemList3, ImmutableList itemList32, Function1 function1, Function0 function0, Function1 function12, Function1 function13, int i, int i2) {
        this.state = lazyListState;
        this.items = itemList3;
        this.selected = itemList32;
        this.onItemClick = function1;
        this.onAction = function0;
        this.onEvent = function12;
        this.onSelect = function13;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LazyListState lazyListState = this.state;
        ImmutableList itemList3 = this.items;
        ImmutableList itemList32 = this.selected;
        Function1 function1 = this.onItemClick;
        Function0 function0 = this.onAction;
        Function1 function12 = this.onEvent;
        Function1 function13 = this.onSelect;
        int i = this.changed;
        int i2 = this.changed2;
        // A first argument that is not a Composer throws ClassCastException here, before the list
        // is called.
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        // Setting bit 0 forces the list to recompose on this restart; for example, a stored 8 is
        // passed as 9 before updateChangedFlags adjusts it, and the second flag word goes through
        // unchanged.
        FolderManagementScreenKt.FolderManagementList(lazyListState, itemList3, itemList32, function1, function0, function12, function13, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
