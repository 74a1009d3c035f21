/*
 * A no-argument action that does nothing and returns Unit, for any slot that requires a
 * Function0<Unit>.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionLambda2 implements Function0<Unit> {
	public EmptyActionLambda2() {
	}

	@Override
	public Unit invoke() {
		return Unit.INSTANCE;
	}
}
