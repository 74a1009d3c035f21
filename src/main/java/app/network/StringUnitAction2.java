/*
 * Stateless one-argument action that forwards a String value, boxed in a one-element array, to
 * dispatch along with keys from dispatchKey and a constant pair distinct from the other String
 * actions.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringUnitAction2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object[] args = {(String) value};
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -1768970250, 1768970266, args, secondKey, OptionClickAction.dispatchKey());
    }
}
