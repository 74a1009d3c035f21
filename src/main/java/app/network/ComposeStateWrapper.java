/*
 * Runs CategoryMenuController.SubMenuContent with the stored state and controller, in that order,
 * plus the composer and unboxed changed mask, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateWrapper implements Function2<Composer, Integer, Unit> {
    private CategoryMenuState state;
    private CategoryMenuController controller;

    public ComposeStateWrapper(CategoryMenuState state, CategoryMenuController controller) {
        this.state = state;
        this.controller = controller;
    }

    public Unit invoke(Composer composer, Integer changed) {
        return CategoryMenuController.SubMenuContent(state, controller, composer, changed.intValue());
    }
}
