/*
 * A no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda2 implements Function0<Object> {
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
