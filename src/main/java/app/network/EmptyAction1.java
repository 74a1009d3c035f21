/*
 * Does nothing when invoked and returns Unit, for spots that need a no-argument action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction1 implements Function0 {

    public EmptyAction1() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
