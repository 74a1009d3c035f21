/*
 * One-argument callback that ignores its Integer and returns Unit, fitting any Function1<Integer,
 * Unit> slot.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpLambda2 implements Function1<Integer, Unit> {
	public IntNoOpLambda2() {
	}

	@Override
	public Unit invoke(Integer num) {
		return Unit.INSTANCE;
	}
}
