/*
 * Replays CategoryContainer.ItemListItems with the captured immutable item list, modifier,
 * selection handler and masks, using the composer given to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ItemListContent2 implements Function2 {

        private ImmutableList items;

        private Modifier modifier;

        private Function1 onSelect;

        private int changed;

        private int mask;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // The same captured list instance reaches ItemListItems; changed is forced through bit 0
        // and adapted by updateChangedFlags, while mask is forwarded unchanged.
        CategoryContainer.ItemListItems(this.items, this.modifier, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }

        public ItemListContent2(ImmutableList items, Modifier modifier, Function1 onSelect, int changed, int mask) {
            this.items = items;
            this.modifier = modifier;
            this.onSelect = onSelect;
            this.changed = changed;
            this.mask = mask;        }
}
