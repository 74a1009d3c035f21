/*
 * Wraps a JoinStep2Activity as a one-argument function that ignores its argument and returns
 * JoinStep2Activity.onInputChanged for that activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ComponentLambda implements Function1 {
    private JoinStep2Activity activity;

    public ComponentLambda(JoinStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return JoinStep2Activity.onInputChanged(this.activity);
    }
}
