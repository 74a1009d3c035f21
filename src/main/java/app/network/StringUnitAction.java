/*
 * Stateless one-argument action that casts its input to String, places it alone in an argument
 * array and hands it, together with its own pair of int constants, to the dispatch routine.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUnitAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object[] args = {(String) value};
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -1287741742, 1287741748, args, secondKey, OptionClickAction.dispatchKey());
    }
}
