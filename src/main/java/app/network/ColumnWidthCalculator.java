/*
 * Computes a column width as a boxed Dp from the scope's current maximum width and a side padding.
 * The calculation runs again on every invoke.
 */
package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class ColumnWidthCalculator implements Function0 {
    private BoxWithConstraintsScope scope;
    private float padding;

    public ColumnWidthCalculator(BoxWithConstraintsScope boxWithConstraintsScope, float f) {
        this.scope = boxWithConstraintsScope;
        this.padding = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BoxWithConstraintsScope boxWithConstraintsScope = this.scope;
        // For example, a 360dp max width with 16dp padding gives 360 − 32 = 328, then 328 / 3 ≈
        // 109.33, then 108.33dp after subtracting 1.
        float f = this.padding;
        // A third of the width left after padding on both sides, minus 1dp.
        return Dp.box_impl(Dp.constructor_impl(Dp.constructor_impl(Dp.constructor_impl(boxWithConstraintsScope.getMaxWidth_D9Ej5fM() - Dp.constructor_impl(f * 2.0f)) / 3.0f) - Dp.constructor_impl(1.0f)));
    }
}
