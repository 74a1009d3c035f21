/*
 * Restart body that calls StringList again with the captured title, item list, modifier and
 * selection callback. Every value is read back from the fields and forwarded in order. The stored
 * flags get bit 0 set and the stored mask is passed unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Recomposes the string list with the captured arguments.
public final class StringListContent implements Function2 {
    private String title;
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onSelect;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Setting bit 0 marks the call as forced, so StringList runs instead of skipping.
        // updateChangedFlags adjusts the value before it is passed.
        StringListKt.StringList(title, items, modifier, onSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * The item list is stored by reference, so the restart passes StringList the same list object
     * as the first call.
     */
    public StringListContent(String title, ImmutableList items, Modifier modifier, Function1 onSelect, int flags,
            int mask) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.flags = flags;
        this.mask = mask;
    }
}
