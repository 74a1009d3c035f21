/*
 * Composable body that packs the controller, state, composer and changed mask into an array and
 * hands it to CategoryMenuController.dispatch, returning its result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFixedArgsWrapper implements Function2<Composer, Integer, Unit> {
    private CategoryMenuController controller;
    private CategoryMenuState state;

    public ComposeFixedArgsWrapper(CategoryMenuController controller, CategoryMenuState state) {
        this.controller = controller;
        this.state = state;
    }

    public Unit invoke(Composer composer, Integer changed) {
        // changed is unboxed here, so a null Integer throws NullPointerException before dispatch
        // runs.
        Object[] args = {this.controller, state, composer, changed.intValue()};
        // LambdaKeys.next runs four times in order: first, second, then two inside the call; first
        // and second go in swapped.
        int first = LambdaKeys.next();
        int second = LambdaKeys.next();
        return (Unit) CategoryMenuController.dispatch(350231453, LambdaKeys.next(), second, first, args, LambdaKeys.next(), -350231449);
    }
}
