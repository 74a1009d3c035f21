/*
 * Runs CategoryMenuController.MenuHeader again with the stored controller, passing the composer
 * and the unboxed changed mask; a null changed throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSingleStateWrapper implements Function2<Composer, Integer, Unit> {
    private CategoryMenuController controller;

    public ComposeSingleStateWrapper(CategoryMenuController controller) {
        this.controller = controller;
    }

    public Unit invoke(Composer composer, Integer changed) {
        return CategoryMenuController.MenuHeader(controller, composer, changed.intValue());
    }
}
