/*
 * Holds every argument passed to NormalFilterBarKt.NormalFilterBar apart from the Composer, and
 * supplies that Composer when invoked, returning the call's result. The captured values are a
 * UsageSummary, a LazyListState, a Modifier, two lists, two no-argument actions, two one-argument
 * callbacks, and the change and default masks.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2 {
    private final int changed;
    private final int defaults;
    /**
     * Held by reference, so the same state object reaches NormalFilterBar on every invoke and
     * scroll changes made through it are shared.
     */
    private final LazyListState listState;
    private final List items;
    private final List otherItems;
    private final Function0 action;
    private final Function1 callback;
    private final Function1 listener;
    private final Function0 secondAction;
    private final UsageSummary summary;
    private final Modifier modifier;

    /**
     * Parameters map to fields in order: function0 is action, function1 is callback, function12 is
     * listener and function02 is secondAction. The call uses this same sequence, so reordering
     * constructor parameters changes which callback NormalFilterBar receives.
     */
    public LazyListComposable(UsageSummary usageSummary, LazyListState lazyListState, Modifier modifier, List list, List list2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i, int i2) {
        this.summary = usageSummary;
        this.listState = lazyListState;
        this.modifier = modifier;
        this.items = list;
        this.otherItems = list2;
        this.action = function0;
        this.callback = function1;
        this.listener = function12;
        this.secondAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UsageSummary usageSummary = this.summary;
        LazyListState lazyListState = this.listState;
        Modifier modifier = this.modifier;
        List list = this.items;
        List list2 = this.otherItems;
        Function0 function0 = this.action;
        Function1 function1 = this.callback;
        Function1 function12 = this.listener;
        Function0 function02 = this.secondAction;
        int i = this.changed;
        int i2 = this.defaults;
        // changed and defaults are passed unmodified, after the callbacks and before the Composer.
        // The second invoke argument is ignored.
        return NormalFilterBarKt.NormalFilterBar(usageSummary, lazyListState, modifier, list, list2, function0, function1, function12, function02, i, i2, (Composer) obj);
    }
}
