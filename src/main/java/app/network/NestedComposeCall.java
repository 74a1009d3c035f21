/*
 * Composable-style function that forwards the captured sheet and index to
 * YearMonthSelectorBottomSheet.Body with the supplied composer. It returns Body's result directly
 * rather than Unit, and applies no flag handling.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NestedComposeCall implements Function2 {
    private YearMonthSelectorBottomSheet sheet;
    private int index;

    public NestedComposeCall(YearMonthSelectorBottomSheet sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        YearMonthSelectorBottomSheet sheet = this.sheet;
        int index = this.index;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        return YearMonthSelectorBottomSheet.Body(sheet, index, composer);
    }
}
