/*
 * Zero-argument click handler that reports CreditField.REDEEMED_CREDIT to a stored one-argument
 * callback, discarding its result, and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RedeemedCreditClick implements Function0 {

	private Function1 onClick;

	public RedeemedCreditClick(Function1 onClick) {
		this.onClick = onClick;
	}

	@Override
	public final Object invoke() {
		this.onClick.invoke(CreditField.REDEEMED_CREDIT);
		return Unit.INSTANCE;
	}
}
