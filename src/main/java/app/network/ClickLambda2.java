/*
 * Two-argument composable lambda that passes its captured click callback, plus the Composer and
 * Integer it receives, to ComposeContentFactory.onTransact and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickLambda2 implements Function2 {
    private Function0 onClick;

    public ClickLambda2(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposeContentFactory.onTransact(this.onClick, (Composer) obj, (Integer) obj2);
    }
}
