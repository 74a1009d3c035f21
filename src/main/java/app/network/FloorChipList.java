/*
 * Composable content lambda that draws one small outline chip per PickerEvent, using its label and
 * selected flag. A click runs a remembered OnItemSelectedAction built from onFloorClick and that
 * event. The item list and callback are captured at construction, and invoke gets the Composer and
 * change word.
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

public final class FloorChipList implements Function2 {
    private ImmutableList items;
    private Function1 onFloorClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Function1 onFloorClick = this.onFloorClick;
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body runs unless the change word says nothing changed. For example, i = 2 allows a
        // skip, while i = 1 or i = 3 forces the loop to run.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-47367619, i, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.FloorList.<anonymous> (BuildingContainer.kt:410)");
            }
            // There is no movable group per event, so each remembered handler is tied to its
            // position in the list rather than to the event.
            for (PickerEvent event : (ImmutableList<PickerEvent>) items) {
                String label = event.label;
                boolean selected = event.selected;
                // Both composer.changed calls run on every pass, in this order, because each reads
                // its own slot. Skipping one would shift the slots read after it.
                boolean changedCallback = composer.changed(onFloorClick);
                boolean changedEvent = composer.changed(event);
                // Reuse the remembered click handler unless the callback or the floor changed
                Object action = composer.rememberedValue();
                // The single | evaluates both flags without short-circuiting; || then adds the
                // case where nothing is stored yet. The handler is rebuilt if the callback
                // changed, the event changed or the slot is empty.
                if (changedCallback | changedEvent || action == Composer.Companion.getEmpty()) {
                    action = new OnItemSelectedAction(onFloorClick, event);
                    composer.updateRememberedValue(action);
                }
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(
                        label, (Function0) action, null, null, null, null, null, null,
                        null, false, selected, false, null, null, false, composer, 0, 0, 31740);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the last drawn floor chips in the composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public FloorChipList(ImmutableList items, Function1 onFloorClick) {
        this.items = items;
        this.onFloorClick = onFloorClick;
    }
}
