/*
 * Forwards invoke to the wrapped action, discarding its result and returning Unit in its place.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction2 implements Function0 {
	private Function0 action;

	@Override
	public final Object invoke() {
		this.action.invoke();
		return Unit.INSTANCE;
	}

	public InvokeDelegateAction2(Function0 action) {
		this.action = action;
	}
}
