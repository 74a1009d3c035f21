/*
 * Adapts a one-argument function to JoinStep3Activity2.decodeWith, ignoring the argument and
 * passing the bound activity in an array with four ComposeKeys draws and two constants.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerInvokeOne implements Function1 {
    private JoinStep3Activity2 joinStep;

    public OwnerInvokeOne(JoinStep3Activity2 aplicante) {
        joinStep = aplicante;
    }

    @Override
    public final Object invoke(Object o) {
    Object args[] = new Object[] { joinStep };
        int first = ComposeKeys.next();
        int second = ComposeKeys.next();
        int third = ComposeKeys.next();
        // The draws go out of order: second, array, first, constant, the fourth draw made inline,
        // third, constant.
        return (Unit) JoinStep3Activity2.decodeWith(second, args, first,
           -1007080385, ComposeKeys.next(), third, 1007080387);
    }
}
