/*
 * Composable content lambda that draws one small outline chip for each FilterModels entry, using
 * the entry's label and selected flag. Each chip gets a click handler that sends the entry to
 * onChipClick. The list and callback are fixed at construction, and invoke receives the Composer
 * and change word from its caller. Handlers are cached in the composition, so recompositions with
 * the same inputs reuse them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ChipSmallKt;

public final class ClothesLengthChipList implements Function2 {
    private List items;
    private Function1 onChipClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        List items = this.items;
        Function1 onChipClick = this.onChipClick;
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body can be skipped when the change word reports nothing new. With i = 2, (i & 3) is
        // 2 and the low bit is 0, so the composer may skip. With i = 3, or any odd i, the body
        // runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace calls run only while a composition trace is recording; the key and text just
            // label this lambda in that trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1525463084, i, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.Group.<anonymous>.<anonymous> (ClothesLengthContainer.kt:81)");
            }
            for (FilterModels chip : (List<FilterModels>) items) {
                // Each chip opens a movable group keyed by the chip object, so its remembered
                // handler follows the chip when the list is reordered. Every iteration must reach
                // endMovableGroup to close it.
                composer.startMovableGroup(1809195696, chip);
                String label = chip.label;
                boolean selected = chip.selected;
                boolean changedChip = composer.changed(chip) | composer.changed(onChipClick);
                // Reuse the remembered click handler unless the chip or the callback changed
                Object action = composer.rememberedValue();
                // A new handler is built on first composition (the slot holds the empty marker) or
                // when this chip or the callback changed.
                if (changedChip || action == Composer.Companion.getEmpty()) {
                    action = new ClothesLengthChipAction(onChipClick, chip);
                    composer.updateRememberedValue(action);
                }
                // The chip gets the remembered handler, so a click reports the chip instance held
                // when that handler was last rebuilt.
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(
                        label, (Function0) action, null, null, null, null, null, null,
                        null, false, selected, false, null, null, false, composer, 0, 0, 31740);
                composer.endMovableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the chips from the previous composition stay in place without being
            // drawn again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ClothesLengthChipList(List items, Function1 onChipClick) {
        this.items = items;
        this.onChipClick = onChipClick;
    }
}
