/*
 * A two-argument function that checks its arguments are a Long and a Boolean, then returns
 * ActionCallback2.customAction().
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class CustomActionLambda implements Function2 {

    @Override
    public final Object invoke(Object reason, Object force) {
        // Either cast throws ClassCastException when its argument has another type.
        Long id = (Long) reason;
        Boolean flag = (Boolean) force;
        Object action = ActionCallback2.customAction();
        return action;
    }
}
