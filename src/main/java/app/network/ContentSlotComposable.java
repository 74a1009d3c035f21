/*
 * Binds a MonthSelectorBottomSheetFragment and an int so that invoking with a Composer calls
 * renderSlot with them. The second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentSlotComposable implements Function2 {
    private MonthSelectorBottomSheetFragment sheet;
    private int index;

    public ContentSlotComposable(MonthSelectorBottomSheetFragment sheet, int counter) {
        this.sheet = sheet;
        this.index = counter;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return MonthSelectorBottomSheetFragment.renderSlot(sheet, index, (Composer) o1);
    }
}
