/*
 * Returns Unit without side effects; remembered as the default exit handler in the settings sheet
 * content.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambdaSecond implements Function0 {
	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
