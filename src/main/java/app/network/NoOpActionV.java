/*
 * Zero-argument action; invoke does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionV implements Function0 {
    @Override
    public Unit invoke() { return Unit.INSTANCE; }
}
