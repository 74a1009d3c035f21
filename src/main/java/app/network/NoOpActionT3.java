/*
 * Empty Function0: each call returns Unit and changes no state.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionT3 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
