/*
 * Click action that always passes the fixed claim type RETURN to the captured callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReturnAction implements Function0 {
	private Function1 onAction;

	public ReturnAction(Function1 onAction) {
		this.onAction = onAction;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		this.onAction.invoke(ClaimType.RETURN);
		return Unit.INSTANCE;
	}
}
