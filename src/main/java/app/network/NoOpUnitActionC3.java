/*
 * Placeholder callback that performs no action and yields Unit when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionC3 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
