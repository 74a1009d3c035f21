/*
 * A list-scope builder that packs seven captured values and the LazyListScope receiver into an
 * eight-slot array. It then calls ComposeFunctionsAlt.dispatch with that array, four ints from
 * ActivityIconComposable.read() and two fixed keys, and returns the result as Unit. The captured
 * values are set only by the constructor.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListItemsBuilder2 implements Function1 {

    private ImmutableList items;

    private boolean selected;

    private Function0 leadingFn;

    private Function1 labelFn;

    private Function1 iconFn;

    private Function2 contentFn;

    private Function0 trailingFn;

    public LazyListItemsBuilder2(
            ImmutableList items,
            boolean selected,
            Function0 leadingFn,
            Function1 labelFn,
            Function1 iconFn,
            Function2 backgroundFn,
            Function0 trailingFn
    ) {
        this.items = items;
        this.selected = selected;
        this.leadingFn = leadingFn;
        this.labelFn = labelFn;
        this.iconFn = iconFn;
        this.contentFn = backgroundFn;
        this.trailingFn = trailingFn;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Slots 0 to 6 hold the captured values and slot 7 holds the scope. These indexes are the
        // only link between this array and dispatch, so keep them fixed.
        Object[] args = new Object[8];
        args[0] = this.items;
        // A receiver that is not a LazyListScope throws ClassCastException here, after slot 0 is
        // already filled.
        LazyListScope scope = (LazyListScope) receiver;
        // The boolean is autoboxed to a Boolean so it can sit in the Object array.
        args[1] = this.selected;
        args[2] = this.leadingFn;
        args[3] = this.labelFn;
        args[4] = this.iconFn;
        args[5] = this.contentFn;
        args[6] = this.trailingFn;
        args[7] = scope;
        // The four values come from successive read() calls and are passed to dispatch in a
        // different order from the one in which they were read.
        int flags = ActivityIconComposable.read();
        int category = ActivityIconComposable.read();
        int logId = ActivityIconComposable.read();
        int eventType = ActivityIconComposable.read();
        int methodKey = 1366934454;
        // ComposeFunctionsAlt.dispatch takes the method key in second position and the category id
        // before flags. This differs from the layout of ActionCallback2.dispatch used elsewhere
        // here.
        int categoryId = -1366934449;
        // The dispatcher selects its target by the method key
        Unit result = (Unit) ComposeFunctionsAlt.dispatch(
                logId, methodKey, category, eventType, args, categoryId, flags
        );

        return result;
    }
}
