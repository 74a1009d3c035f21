/*
 * A no-argument action that passes an empty argument array to the screen's static dispatch, along
 * with five dispatchKey results and two literal integers. It returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambdaB implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = new Object[0];
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), 2101339162, -2101339160, args, secondKey, OptionClickAction.dispatchKey());
    }
}
