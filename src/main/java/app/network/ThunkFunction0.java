/*
 * Zero-argument callback that passes its stored function and option, together with four values
 * from PagerStateAction, to ComposeFunctions.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkFunction0 implements Function0 {
    private Function1 function;
    private ProductOption2 option;

    public ThunkFunction0(Function1 updateFunc, ProductOption2 productOption) {
        this.function = updateFunc;
        this.option = productOption;
    }

    @Override
    public final Object invoke() {
        Object[] args = {function, this.option};
        int valueA = PagerStateAction.nextValue();
        int valueB = PagerStateAction.nextValue();
        // This throws ClassCastException unless dispatch returns Unit or null.
        return (Unit) ComposeFunctions.dispatch(1604165102, PagerStateAction.nextValue(), PagerStateAction.nextValue(), valueB, valueA, -1604165100,
                args);
    }
}
