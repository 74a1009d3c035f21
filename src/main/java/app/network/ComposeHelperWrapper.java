/*
 * Composable body that forwards the stored trade info and controller to
 * CategoryMenuController.StoreMenu and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHelperWrapper implements Function2<Composer, Integer, Unit>
{
    private StoreTradeInfo config;
    private CategoryMenuController controller;

    public ComposeHelperWrapper(StoreTradeInfo config, CategoryMenuController controller)
    {
        this.config = config;
        this.controller = controller;
    }

    public Unit invoke(Composer composer, Integer changed) {
        // Unboxing changed throws NullPointerException if a null Integer is passed.
        return CategoryMenuController.StoreMenu(config, controller, composer, changed.intValue());
    }
}
