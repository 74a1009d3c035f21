/*
 * Wraps one no-argument action and, when invoked, passes it in a one-element array to
 * ComposableDispatch.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0 {
    private Function0 action;

    public ClickLambda(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {this.action};
        // Drawn before the three inline calls, so this key lands in dispatch's fifth argument
        // while the later draws fill the first, second and fourth in that order.
        int key = CipherSource.keyStream.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keyStream.nextKey(), CipherSource.keyStream.nextKey(), 2104929525, CipherSource.keyStream.nextKey(), key, -2104929508, args);
    }
}
