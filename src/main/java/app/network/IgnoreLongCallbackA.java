/*
 * Long callback that casts its argument and ignores it, returning Unit; a non-Long throws.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreLongCallbackA implements Function1 {
	@Override
	public final Object invoke(Object object0) {
		Long longValue = (Long) object0;
		return Unit.INSTANCE;
	}
}
