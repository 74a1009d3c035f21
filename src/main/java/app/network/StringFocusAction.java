/*
 * One-argument Unit action with no captured state: it wraps the incoming String in a
 * single-element array and passes it, with two fixed int constants and four dispatch keys, to
 * dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringFocusAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object[] args = {(String) value};
        // The action body is reached through the screen's keyed dispatcher
        int firstKey = OptionClickAction.dispatchKey();
        int secondKey = OptionClickAction.dispatchKey();
        return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, OptionClickAction.dispatchKey(), -1417797145, 1417797168, args, secondKey, OptionClickAction.dispatchKey());
    }
}
