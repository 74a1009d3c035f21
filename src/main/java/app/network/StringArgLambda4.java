/*
 * Passes each String it receives, wrapped in a one-element array, to RankItemComposeKt's static
 * dispatch along with keys from BottomBarCompose, and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 1-arg Function: (String) -> Unit
 */
public final class StringArgLambda4 implements Function1 {

    @Override
    public final Object invoke(Object p) {
        // A non-String argument throws ClassCastException here, while null is accepted and
        // forwarded.
        String it = (String) p;
        int src = BottomBarCompose.dispatchKey();
        int cp = BottomBarCompose.dispatchKey();
        return (Unit) RankItemComposeKt.dispatch(
            src, BottomBarCompose.dispatchKey(), BottomBarCompose.dispatchKey(),
            300541359, new Object[]{it}, cp, -300541358);
    }
}
