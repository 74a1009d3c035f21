/*
 * Stateless one-argument callback that casts its argument to CartItem, wraps it in an array and
 * passes it, with fixed and fetched codes, to ActionCallback2.invokeAction, returning the result
 * cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionLambda implements Function1 {
    public SessionLambda() {}

    @Override
    public final Object invoke(Object a) {
        CartItem item = (CartItem) a;
        // Codes are drawn in order: first and second here, then two more as the call's leading
        // arguments.
        int first = FreeSearchCountContent.nextCode();
        int second = FreeSearchCountContent.nextCode();
        return (Unit) ActionCallback2.invokeAction(
                FreeSearchCountContent.nextCode(),
                FreeSearchCountContent.nextCode(),
                second,
                1173310330,
                new Object[]{item},
                first,
                -1173310320
        );
    }
}
