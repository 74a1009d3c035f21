/*
 * Stateless composable lambda that passes the Composer and unboxed changed mask straight to
 * TopBarScreen.render and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public ComposableLambdaWrapper() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        return TopBarScreen.render((Composer) composerObj, ((Integer) changedObj).intValue());
    }
}
