/*
 * Composable content lambda that draws one small outline chip per ColorChip. Each chip's label is
 * looked up with AppUtils.getString from its resId, and its color value is passed as the chip's
 * fourth argument. Clicks go through a remembered ColorChipAction that reports the chip to
 * onColorClick. The list and callback are fixed at construction.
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

public final class ColorChipList implements Function2 {
    private ImmutableList items;
    private Function1 onColorClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Function1 onColorClick = this.onColorClick;
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // Same skip rule as the other chip lists. For example, i = 2 gives (i & 3) == 2 with a
        // clear low bit, so the composer may skip, while i = 3 runs the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(391412182, i, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.ColorContainer.<anonymous>.<anonymous> (ColorContinaer.kt:46)");
            }
            // No movable group is opened here, so remembered handlers are matched by loop
            // position: the n-th slot belongs to whichever chip is n-th in the current list.
            for (ColorChip chip : (ImmutableList<ColorChip>) items) {
                // The label is resolved during every composition that runs this loop, not stored
                // on the chip.
                String label = AppUtils.getString(chip.resId);
                Integer color = chip.color;
                boolean selected = chip.selected;
                boolean changedChip = composer.changed(chip) | composer.changed(onColorClick);
                // Reuse the remembered click handler unless the chip or callback changed
                Object action = composer.rememberedValue();
                // Both this chip and onColorClick are tracked, so a new callback with the same
                // chip gets a new handler.
                if (changedChip || action == Composer.Companion.getEmpty()) {
                    action = new ColorChipAction(onColorClick, chip);
                    composer.updateRememberedValue(action);
                }
                // Unlike the label-only chip lists, this call passes color in the fourth position
                // and uses different trailing flag values, which go with that extra argument.
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(
                        label, (Function0) action, null, color, null, null, null, null,
                        null, false, selected, false, null, null, false, composer, 196608, 0, 31700);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the previously drawn color chips as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ColorChipList(ImmutableList items, Function1 onColorClick) {
        this.items = items;
        this.onColorClick = onColorClick;
    }
}
