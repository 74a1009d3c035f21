/*
 * Replays CategoryContainer.MultiSelection with the captured item list, selected flag, modifier,
 * selection handler and masks, using the composer passed to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class MultiSelectionContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // changed | 1 forces the replayed call through bit 0, and updateChangedFlags adapts the
        // flags; the list, flag, handler and mask are forwarded as stored.
        CategoryContainer.MultiSelection(items, selected, modifier, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    private ImmutableList items;

    private Modifier modifier;

    private Function1 onSelect;

    private int changed;
    private int mask;

    private boolean selected;
    public MultiSelectionContent(ImmutableList items, boolean selected, Modifier modifier, Function1 onSelect, int changed, int mask) {
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.mask = mask;    }
}
