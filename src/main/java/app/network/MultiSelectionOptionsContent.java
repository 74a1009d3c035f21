/*
 * Composes one multi-selection chip for each CategoryNode in the captured list, taking each chip's
 * text and checked state from the node's label and selected fields. Each chip's click action is an
 * OptionSelectAction2 remembered in the composer, so later compositions reuse it until the node or
 * onSelect changes. The whole body is skipped when Compose reports it may skip.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class MultiSelectionOptionsContent implements Function2 {

        private ImmutableList items;

        private Function1 onSelect;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Integer) flagsArg).intValue();
        // shouldExecute gets true unless the low two bits of i equal 2; with i = 2 Compose may
        // skip the body, while i = 0 or i = 3 passes true and runs it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1557037485, i, -1, "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.MultiSelectionOptions.<anonymous> (CategoryContainer.kt:379)");
            }
            for (CategoryNode item : (ImmutableList<CategoryNode>) this.items) {
                String label = item.label;
                boolean selected = item.selected;
                // A changed node or onSelect triggers a new action, so a stale node or callback is
                // never used.
                boolean invalid = composer.changed(item) | composer.changed(this.onSelect);
                Object rememberedValue = composer.rememberedValue();
                // Empty marks a slot with nothing remembered yet, as on the first composition, so
                // an action is also created then.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new OptionSelectAction2(this.onSelect, item);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Chips get no modifier and changed flags 0; the default mask 4 sets the bit for
                // the third parameter, so the chip falls back to its own modifier default.
                CategoryContainer.MultiSelectionChip(label, selected, (Modifier) null, (Function0) rememberedValue, composer, 0, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the chips from the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

        public MultiSelectionOptionsContent(ImmutableList items, Function1 onSelect) {
            this.items = items;
            this.onSelect = onSelect;        }
}
