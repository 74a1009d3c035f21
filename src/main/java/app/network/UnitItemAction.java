/*
 * Stateless one-argument action that casts its input to AddressFieldState, wraps it in a
 * one-element array and passes it to dispatch with its constant pair; a mismatched input throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitItemAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object[] args = {(AddressFieldState) value};
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -1018840933, 1018840940, args, secondKey, OptionClickAction.dispatchKey());
    }
}
