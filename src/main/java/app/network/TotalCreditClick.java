/*
 * Zero-argument click handler that reports CreditField.TOTAL_CREDIT to a stored one-argument
 * callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TotalCreditClick implements Function0 {

	private Function1 onClick;

	public TotalCreditClick(Function1 onClick) {
		this.onClick = onClick;
	}

	@Override
	public final Object invoke() {
		this.onClick.invoke(CreditField.TOTAL_CREDIT);
		return Unit.INSTANCE;
	}
}
