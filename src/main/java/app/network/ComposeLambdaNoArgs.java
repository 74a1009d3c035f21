/*
 * Forwards a parameterless call to RankItemComposeKt's static dispatch with an empty argument
 * array and three keys drawn from BottomBarCompose, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 0-arg Function: () -> Unit
 */
public final class ComposeLambdaNoArgs implements Function0<Object> {

    @Override
    public final Object invoke() {
        // An empty array, not null, is passed since no values are captured.
        Object[] p = new Object[0];
        int first = BottomBarCompose.dispatchKey();
        int second = BottomBarCompose.dispatchKey();
        return (Unit) RankItemComposeKt.dispatch(
            first, BottomBarCompose.dispatchKey(),
            BottomBarCompose.dispatchKey(), 959900672, p, second, -959900672);
    }
}
