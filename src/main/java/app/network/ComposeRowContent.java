/*
 * Binds a ProductOption2, label and icon functions, a body function, a trailing function and two
 * int measures. When invoked with a Composer, it passes them in that order to
 * ComposeFunctions.rowContent and returns that call's result. The bound values are set only by the
 * constructor, so repeated invocations always forward the same option and functions.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRowContent implements Function2 {

    private ProductOption2 option;

    private Function1 labelFn;

    private Function1 iconFn;

    private Function2 bodyFn;

    private Function0 trailingFn;

    private int spacing;

    private int padding;

    public ComposeRowContent(
            ProductOption2 option,
            Function1 labelFn,
            Function1 iconFn,
            Function2 bodyFn,
            Function0 trailingFn,
            int spacing,
            int padding
    ) {
        this.option = option;
        this.labelFn = labelFn;
        this.iconFn = iconFn;
        this.bodyFn = bodyFn;
        this.trailingFn = trailingFn;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ProductOption2 option = this.option;
        Function1 labelFn = this.labelFn;
        Function1 iconFn = this.iconFn;
        Function2 bodyFn = this.bodyFn;
        Function0 trailingFn = this.trailingFn;
        int spacing = this.spacing;
        int padding = this.padding;
        // invoke expects a Composer first and an Integer second. Other types throw
        // ClassCastException here.
        Composer composer = (Composer) arg0;
        Integer changed = (Integer) arg1;
        // spacing and padding are both ints, so swapping them would compile and silently pass each
        // value in the other's place.
        Object result = ComposeFunctions.rowContent(
                option, labelFn, iconFn, bodyFn, trailingFn,
                spacing, padding, composer
        );

        return result;
    }
}
