/*
 * Holds a JoinStep2Activity and an int from construction and, when invoked, passes them with the
 * first argument cast to Composer into JoinStep2Activity.composeContent; the second argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    private JoinStep2Activity activity;
    private int changed;

    public ComposableLambda4(JoinStep2Activity activity, int i) {
        this.activity = activity;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return JoinStep2Activity.composeContent(this.activity, this.changed, (Composer) obj);
    }
}
