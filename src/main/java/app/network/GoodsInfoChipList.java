/*
 * Composable content lambda that draws one small outline chip per FilterOption. Each label comes
 * from AppUtils.getString with the option's labelRes, and each icon value goes in the chip's
 * fourth argument. Clicks go through a remembered GoodsInfoChipAction that sends the option to
 * onItemClick. The list and callback are fixed when the lambda is built, and the Composer and
 * change word arrive with each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.designsystem.component.ChipSmallKt;

public final class GoodsInfoChipList implements Function2 {
    private ImmutableList items;
    private Function1 onItemClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Function1 onItemClick = this.onItemClick;
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body may be skipped when the change word shows no change. With i = 2, (i & 3) is 2
        // and bit 0 is clear; with i = 3 the chips are drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880315138, i, -1,
                        "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.container.GoodsInfoContainer.<anonymous> (GoodsInfoContainer.kt:35)");
            }
            for (FilterOption option : (ImmutableList<FilterOption>) items) {
                // The movable group is keyed by option.id rather than by the option object.
                // Remembered handlers therefore follow an id across reorders, and two options
                // sharing an id would share a key. Each iteration closes the group with
                // endMovableGroup.
                composer.startMovableGroup(-185112647, option.id);
                String label = AppUtils.getString(option.labelRes);
                Integer icon = option.icon;
                boolean selected = option.selected;
                boolean changedOption = composer.changed(option) | composer.changed(onItemClick);
                // Reuse the remembered click handler unless the option or callback changed
                Object action = composer.rememberedValue();
                // The handler is rebuilt only when the option or onItemClick changed or no value
                // is stored yet.
                if (changedOption || action == Composer.Companion.getEmpty()) {
                    action = new GoodsInfoChipAction(onItemClick, option);
                    composer.updateRememberedValue(action);
                }
                // The icon is passed with the same trailing flag values used for the color chips,
                // which go with supplying this fourth argument.
                ChipSmallKt.chipOutlineSmall01_rZT8Lak(
                        label, (Function0) action, null, icon, null, null, null, null,
                        null, false, selected, false, null, null, false, composer, 196608, 0, 31700);
                composer.endMovableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the previously drawn option chips in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GoodsInfoChipList(ImmutableList items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
