/*
 * Wraps a BaseComposeActivity as a two-argument composable lambda that hands the Composer and the
 * unboxed Integer to the static screenOverlay method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentInterfaceLambda implements Function2 {
    private BaseComposeActivity activity;

    public ComponentInterfaceLambda(BaseComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument has to be a non-null Integer, because a null fails when it is
        // unboxed and any other type fails the cast.
        return BaseComposeActivity.screenOverlay(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
