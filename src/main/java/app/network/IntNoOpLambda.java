/*
 * One-argument Kotlin function that unboxes its Integer argument, discards it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpLambda implements Function1 {
	@Override
	public final Object invoke(final Object p0) {
		((Integer) p0).intValue();
		return Unit.INSTANCE;
	}
}
