/*
 * Composable body that draws one small outlined chip per captured item, using the item's label and
 * selected flag. Each chip gets a ChipClickAction bound to its item and onChipClick. The action is
 * remembered inside a movable group keyed by the item, so a handler stays with its item when the
 * list is reordered. When the composer reports nothing to do, the whole group is skipped.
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

public final class ChipsContainerContentLambda implements Function2 {
    private ImmutableList items;
    private Function1 onChipClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs when the low two bits of changed are not 2, and the lowest bit is passed
        // on. Otherwise the composer may skip the group in the else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2131921071, changed, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.ChipsContainer.<anonymous>.<anonymous> (ChipsContainer.kt:47)");
            }
            for (ChipItem item : (ImmutableList<ChipItem>) this.items) {
                composer.startMovableGroup(-424547987, item);
                String label = item.getLabel();
                boolean selected = item.isSelected();
                // The non-short-circuit | makes both changed calls run every time, so the item and
                // onChipClick are each compared and recorded on every pass.
                boolean itemChanged = composer.changed(item) | composer.changed(this.onChipClick);
                // Reuse the remembered click handler unless the item or callback changed.
                Object onClick = composer.rememberedValue();
                // A new ChipClickAction is made only on the first composition or when the item or
                // onChipClick is not equal to the previous one. Otherwise the remembered handler is
                // reused.
                if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ChipClickAction(this.onChipClick, item);
                    composer.updateRememberedValue(onClick);
                }
                // Only the label, click handler and selected state are set here; the other
                // arguments are passed as null or false.
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(label, (Function0) onClick, null, null, null, null, null, null, null,
                        false, selected, false, null, null, false, composer, 0, 0, 31740);
                composer.endMovableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ChipsContainerContentLambda(ImmutableList items, Function1 onChipClick) {
        this.items = items;
        this.onChipClick = onChipClick;
    }
}
