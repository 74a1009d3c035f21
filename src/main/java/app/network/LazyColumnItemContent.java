/*
 * Captures a LazyListState, the item list, three booleans and seven callback functions. When
 * invoked with a ColumnScope, Composer and change mask, it forwards all of them to
 * ComposeFunctionsAlt.columnContent and returns its result. The fields are written only by the
 * constructor, so each invocation reuses the same captured state. The list state and callbacks are
 * passed on as references, not rebuilt on each call.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyColumnItemContent implements Function3 {

    private LazyListState listState;

    private boolean enabled;

    private Function0 leadingFn;

    private ImmutableList items;

    private Function1 labelFn;

    private Function1 iconFn;

    private Function2 contentFn;

    private Function0 trailingFn;

    private Function0 badgeFn;

    private Function0 actionFn;

    private boolean checked;

    private boolean selected;

    /**
     * Constructor order differs from columnContent's order: checked and selected come last here,
     * but enabled comes second. Match each argument by name, not by position, when editing either
     * list.
     */
    public LazyColumnItemContent(
            LazyListState listState,
            boolean enabled,
            Function0 leadingFn,
            ImmutableList items,
            Function1 labelFn,
            Function1 iconFn,
            Function2 backgroundFn,
            Function0 trailingFn,
            Function0 badgeFn,
            Function0 actionFn,
            boolean checked,
            boolean selected
    ) {
        this.listState = listState;
        this.enabled = enabled;
        this.leadingFn = leadingFn;
        this.items = items;
        this.labelFn = labelFn;
        this.iconFn = iconFn;
        // The backgroundFn parameter is kept as contentFn and passed in columnContent's seventh
        // position.
        this.contentFn = backgroundFn;
        this.trailingFn = trailingFn;
        this.badgeFn = badgeFn;
        this.actionFn = actionFn;
        this.checked = checked;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        LazyListState listState = this.listState;
        boolean enabled = this.enabled;
        Function0 leadingFn = this.leadingFn;
        ImmutableList items = this.items;
        Function1 labelFn = this.labelFn;
        Function1 iconFn = this.iconFn;
        Function2 backgroundFn = this.contentFn;
        Function0 trailingFn = this.trailingFn;
        Function0 badgeFn = this.badgeFn;
        Function0 actionFn = this.actionFn;
        boolean checked = this.checked;
        boolean selected = this.selected;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composer = (Composer) arg1;
        // Unboxing the third argument into an int throws NullPointerException if it is null, and
        // ClassCastException if it is not an Integer.
        int changed = (Integer) arg2;
        // The twelve captured values come first, followed by the scope, the composer and the
        // change mask. With four Function0 and three boolean arguments side by side, a swap would
        // still compile.
        Object result = ComposeFunctionsAlt.columnContent(
                listState,
                enabled,
                leadingFn,
                items,
                labelFn,
                iconFn,
                backgroundFn,
                trailingFn,
                badgeFn,
                actionFn,
                checked,
                selected,
                scope,
                composer,
                changed
        );

        return result;
    }
}
