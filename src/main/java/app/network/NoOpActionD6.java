/*
 * A parameterless callback whose invoke does nothing and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionD6 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
