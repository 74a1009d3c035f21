/*
 * Replays CategoryContainer.SelectionSheet with the captured item list, modifier, selection and
 * dismiss handlers and masks, using the composer passed to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SelectionSheetContent implements Function2 {

        private ImmutableList items;

        private Modifier modifier;

        private Function1 onSelect;

        private int changed;

        private int mask;

        private Function1 onDismiss;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // onSelect is passed before onDismiss, matching the callee's parameter order. changed gets
        // bit 0 set to force the replayed sheet and is then adapted by updateChangedFlags, while
        // mask is forwarded unchanged.
        CategoryContainer.SelectionSheet(this.items, this.modifier, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }

        public SelectionSheetContent(ImmutableList items, Modifier modifier, Function1 onSelect, Function1 onDismiss, int changed, int mask) {
            this.items = items;
            this.modifier = modifier;
            this.onSelect = onSelect;
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.mask = mask;        }
}
