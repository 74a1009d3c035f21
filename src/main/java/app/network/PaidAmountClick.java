/*
 * Zero-argument click handler that reports CreditField.PAID_AMOUNT to a stored one-argument
 * callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaidAmountClick implements Function0 {

	private Function1 onClick;

	public PaidAmountClick(Function1 onClick) {
		this.onClick = onClick;
	}

	@Override
	public final Object invoke() {
		this.onClick.invoke(CreditField.PAID_AMOUNT);
		return Unit.INSTANCE;
	}
}
