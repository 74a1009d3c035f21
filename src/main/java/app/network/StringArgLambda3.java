/*
 * One-argument callback for a String value: it bundles the stored update function, the option and
 * the value into an array, and returns ComposeFunctions.dispatch's result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringArgLambda3 implements Function1 {
    private Function2 function2Update;
    private ProductOption2 option;

    public StringArgLambda3(Function2 updateFunc, ProductOption2 productOption) {
        function2Update = updateFunc;
        this.option = productOption;
    }

    @Override
    public final Object invoke(Object value) {
        Object[] args = {function2Update, this.option, (String) value};
        int valueA = PagerStateAction.nextValue();
        int valueB = PagerStateAction.nextValue();
        // The two locals are drawn before the two inline calls but passed after them, in swapped
        // order; a non-Unit, non-null result fails the cast.
        return (Unit) ComposeFunctions.dispatch(1706558139, PagerStateAction.nextValue(), PagerStateAction.nextValue(), valueB, valueA, -1706558139,
                args);
    }
}
