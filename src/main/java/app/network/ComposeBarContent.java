/*
 * Captures fifteen values when it is constructed. Each time it is invoked as a two-argument
 * function with a Composer, it hands all of them, plus that Composer, to
 * ComposeFunctionsAlt.barContent and returns what that call returns. The fields are assigned only
 * in the constructor, so every invocation renders from the same captured values. To show different
 * data, build a new instance rather than reusing this one.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeBarContent implements Function2 {

    private Modifier modifier;

    private ImmutableList items;

    private boolean enabled;

    private Function1 labelFn;

    private Function1 iconFn;

    private Function2 contentFn;

    private boolean selected;

    private Function0 leadingFn;

    private Function0 trailingFn;

    private Function0 badgeFn;

    private boolean checked;

    private Function0 actionFn;

    private int spacing;

    private int padding;

    private int elevation;

    /**
     * Parameter order here fixes which field receives each value; callers must pass the fifteen
     * arguments in exactly this sequence.
     */
    public ComposeBarContent(
            Modifier modifier,
            ImmutableList items,
            boolean enabled,
            Function1 labelFn,
            Function1 iconFn,
            Function2 backgroundFn,
            boolean selected,
            Function0 leadingFn,
            Function0 trailingFn,
            Function0 badgeFn,
            boolean checked,
            Function0 actionFn,
            int spacing,
            int padding,
            int elevation
    ) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.labelFn = labelFn;
        this.iconFn = iconFn;
        // The backgroundFn argument is stored in contentFn and later sent in barContent's sixth
        // position. Keep these two in step if either parameter list is reordered.
        this.contentFn = backgroundFn;
        this.selected = selected;
        this.leadingFn = leadingFn;
        this.trailingFn = trailingFn;
        this.badgeFn = badgeFn;
        this.checked = checked;
        this.actionFn = actionFn;
        this.spacing = spacing;
        this.padding = padding;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Fields are copied into locals in barContent's parameter order. Several neighbours share
        // a type (three booleans, three ints, four Function0 values), so a swapped argument would
        // still compile but would deliver the wrong value.
        Modifier modifier = this.modifier;
        ImmutableList items = this.items;
        boolean enabled = this.enabled;
        Function1 labelFn = this.labelFn;
        Function1 iconFn = this.iconFn;
        Function2 backgroundFn = this.contentFn;
        boolean selected = this.selected;
        Function0 leadingFn = this.leadingFn;
        Function0 trailingFn = this.trailingFn;
        Function0 badgeFn = this.badgeFn;
        boolean checked = this.checked;
        Function0 actionFn = this.actionFn;
        int spacing = this.spacing;
        int padding = this.padding;
        int elevation = this.elevation;
        // The first argument must be a Composer and the second an Integer. Any other type fails
        // the cast with ClassCastException before barContent runs.
        Composer composer = (Composer) arg0;
        Integer changed = (Integer) arg1;
        // barContent's return value goes back to the caller of invoke unchanged.
        Object result = ComposeFunctionsAlt.barContent(
                modifier,
                items,
                enabled,
                labelFn,
                iconFn,
                backgroundFn,
                selected,
                leadingFn,
                trailingFn,
                badgeFn,
                checked,
                actionFn,
                spacing,
                padding,
                elevation,
                composer
        );

        return result;
    }
}
