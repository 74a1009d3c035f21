/*
 * Captures every argument of SearchResultComposeKt.SearchResultList: three lists, a Modifier, a
 * title string, three one-argument callbacks and two int masks. Invoking it with a Composer
 * re-issues that call and returns Unit. The changed mask has its lowest bit set and is then
 * adjusted by updateChangedFlags; the defaults mask is passed through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierListCallbacksLambda implements Function2 {
    private List items;
    private List filters;
    private List tags;
    private Modifier modifier;
    private String title;
    private Function1 onItemClick;
    private Function1 onItemRemove;
    private Function1 onSelect;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List items = this.items;
        List filters = this.filters;
        List tags = this.tags;
        Modifier mod = this.modifier;
        String title = this.title;
        Function1 onClick = this.onItemClick;
        Function1 onRemove = this.onItemRemove;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // Worked case: with changed 8 and defaults 2, the call gets updateChangedFlags(9) as its
        // mask and 2 as defaults, after the eight captured values in constructor order.
        SearchResultComposeKt.SearchResultList(items, filters, tags, mod, title, onClick, onRemove, onSelect, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ModifierListCallbacksLambda(List items, List filters, List tags, Modifier modifier, String title, Function1 onItemClick, Function1 onItemRemove, Function1 onSelect, int changed, int defaults) {
        this.items = items;
        this.filters = filters;
        this.tags = tags;
        this.modifier = modifier;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }
}
