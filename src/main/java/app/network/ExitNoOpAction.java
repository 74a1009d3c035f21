/*
 * Zero-argument callback with an empty effect; invoke only returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitNoOpAction implements Function0 {

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
