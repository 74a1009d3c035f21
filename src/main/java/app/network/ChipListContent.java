/*
 * Composable content that emits one chip for each ChipOption in the captured list. Each chip shows
 * the option's label and selected flag, and its click action is built from the captured callback
 * and that option. The composer first decides whether this body runs at all. When it does, each
 * chip reads its own remembered slot, so a chip's action survives recomposition while neither the
 * chip nor the callback changes. Trace start and end events bracket the loop only while tracing is
 * on.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ChipSmallKt;
import kotlinx.collections.immutable.ImmutableList;

// Draws one outlined small chip per item.
public final class ChipListContent implements Function2 {
    private ImmutableList items;
    private Function1 onSelect;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImmutableList items = this.items;
        Function1 onSelect = this.onSelect;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 the caller reports no change, and
        // with bit 0 (the force bit) also clear the composer may skip. For example, 2 gives false
        // and allows a skip, while 3 gives true and runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453881222, intValue, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.StoreContainer.<anonymous>.<anonymous> (StoreContainer.kt:71)");
            }
            // The raw list is cast to ChipOption elements. An empty list draws no chips but still
            // starts and ends the trace event.
            for (ChipOption chip : (ImmutableList<ChipOption>) items) {
                String label = chip.label;
                boolean selected = chip.selected;
                // The plain | operator makes both changed() calls run every time. Each call reads
                // and updates its own slot, so short-circuiting would shift the slots that later
                // calls read.
                boolean changed = composer.changed(chip) | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                // The click action is rebuilt only when this chip or the selection callback differs
                // from last time or the slot is still empty. Otherwise the cached action is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ChipClickAction(onSelect, chip);
                    composer.updateRememberedValue(remembered);
                }
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(label, (Function0) remembered, null, null, null, null, null, null,
                        null, false, selected, false, null, null, false, composer, 0, 0, 31740);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the chips from the previous pass in place without running the loop
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ChipListContent(ImmutableList items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }
}
