/*
 * Runs CategoryMenuController.MenuContent with the stored state and controller plus the composer
 * and unboxed changed mask. It holds the same fields as ComposeStateWrapper but calls a different
 * function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewPairWrapper implements Function2<Composer, Integer, Unit> {
    private CategoryMenuState state;
    private CategoryMenuController controller;

    public ComposeViewPairWrapper(CategoryMenuState state, CategoryMenuController controller) {
        this.state = state;
        this.controller = controller;
    }

    public Unit invoke(Composer composer, Integer changed) {
        return CategoryMenuController.MenuContent(state, controller, composer, changed.intValue());
    }
}
