/*
 * Casts its single argument to Long, then drops it and returns Unit; any other type throws.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreLongCallbackB implements Function1 {
	@Override
	public final Object invoke(Object object0) {
		Long longValue = (Long) object0;
		return Unit.INSTANCE;
	}
}
