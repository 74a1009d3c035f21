/*
 * Zero-argument Kotlin callback that does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNoOpAction implements Function0 {

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
