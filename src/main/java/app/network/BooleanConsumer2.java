/*
 * One-argument Kotlin callback that ignores its argument and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer2 implements Function1 {

	@Override
	public final Object invoke(Object obj) {
		return Unit.INSTANCE;
	}
}
