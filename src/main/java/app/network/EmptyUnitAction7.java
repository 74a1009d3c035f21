/*
 * Zero-argument Unit action with no captured state that hands an empty argument array to the
 * screen's dispatch routine and returns its result.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction7 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = new Object[0];
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        // The cast fails unless dispatch returns Unit or null.
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), 2075825323, -2075825314, args, secondKey, OptionClickAction.dispatchKey());
    }
}
