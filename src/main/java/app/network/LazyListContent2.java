/*
 * Bundles fourteen inputs for NormalFilterBarKt.lazyFilterBar. When invoked with a LazyListScope,
 * it forwards all of them plus that scope and returns the call's result. The inputs include item
 * lists, callbacks, three float sizes, a Density, a LazyListState and mutable state holders.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListContent2 implements Function1 {
    private final float firstSize;
    private final float secondSize;
    /**
     * MutableState and MutableFloatState are held by reference. Values written through them by
     * lazyFilterBar are visible to anything else holding the same objects.
     */
    private final MutableState state;
    private final MutableFloatState floatState;
    private final List extraItems;
    private final Function1 listener;
    private final float thirdSize;
    private final Function0 action;
    private final Function1 callback;
    private final LazyListState listState;
    private final List items;
    private final UsageSummary summary;
    private final Density density;
    private final List otherItems;

    /**
     * f, f2 and f3 become firstSize, secondSize and thirdSize, and the call passes them
     * interleaved with other arguments in that order. Swapping two float positions still compiles
     * but sends the wrong size to lazyFilterBar.
     */
    public LazyListContent2(List list, List list2, UsageSummary usageSummary, Function0 function0, float f, Function1 function1, Density density, float f2, LazyListState lazyListState, float f3, MutableState mutableState, MutableFloatState mutableFloatState, List list3, Function1 function12) {
        this.items = list;
        this.otherItems = list2;
        this.summary = usageSummary;
        this.action = function0;
        this.firstSize = f;
        this.callback = function1;
        this.density = density;
        this.secondSize = f2;
        this.listState = lazyListState;
        this.thirdSize = f3;
        this.state = mutableState;
        this.floatState = mutableFloatState;
        this.extraItems = list3;
        this.listener = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument is cast to LazyListScope and passed last.
        return NormalFilterBarKt.lazyFilterBar(this.items, this.otherItems, this.summary, this.action, this.firstSize, this.callback, this.density, this.secondSize, this.listState, this.thirdSize, this.state, this.floatState, this.extraItems, this.listener, (LazyListScope) obj);
    }
}
