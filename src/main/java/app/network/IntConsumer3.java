/*
 * One-argument callback that drops its argument and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConsumer3 implements Function1 {

	@Override
	public final Object invoke(Object index) {
		return Unit.INSTANCE;
	}
}
