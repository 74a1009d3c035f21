/*
 * Stateless one-argument callback that wraps the given List in an array and passes it, with fixed
 * and fetched integer codes, to ActionCallback2.invokeAction, returning the result cast to Unit.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLambda3 implements Function1 {
    public ListLambda3() {}

    @Override
    public final Object invoke(Object a) {
        List items = (List) a;
        // Codes come from FreeSearchCountContent.nextCode in order: first and second here, then
        // two more as the call's leading arguments.
        int first = FreeSearchCountContent.nextCode();
        int second = FreeSearchCountContent.nextCode();
        return (Unit) ActionCallback2.invokeAction(
                FreeSearchCountContent.nextCode(),
                FreeSearchCountContent.nextCode(),
                second,
                664256904,
                new Object[]{items},
                first,
                -664256900
        );
    }
}
