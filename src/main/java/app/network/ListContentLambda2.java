/*
 * Restart lambda for ListComposables.ListContent. It captures the filter item, its option list,
 * modifier, option-click callback and masks, and calls ListContent again with them and the given
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda2 implements Function2 {
    private FilterModels.FilterItem filterItem;
    private List options;
    private Modifier modifier;
    private Function1 onOptionClick;
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is taken from invoke. changed is sent with its lowest bit set via
        // updateChangedFlags, and defaults is sent as captured.
        ListComposables.ListContent(this.filterItem, this.options, this.modifier, this.onOptionClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public ListContentLambda2(FilterModels.FilterItem filterItem, List options, Modifier modifier, Function1 onOptionClick, int changed, int defaults) {
        this.filterItem = filterItem;
        this.options = options;
        this.modifier = modifier;
        this.onOptionClick = onOptionClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
