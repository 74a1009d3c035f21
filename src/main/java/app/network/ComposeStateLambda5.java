/*
 * Composable lambda that renders OrderListWithStoreRoute.Content from the captured State, passing
 * on the Composer and the unboxed change flags it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda5 implements Function2 {
    private final State state;
    
    public ComposeStateLambda5(State state) {
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        return OrderListWithStoreRoute.Content(this.state, (Composer) composer, ((Integer) changed).intValue());
    }
}
