/*
 * Zero-argument Kotlin function whose invoke only returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambdaFourth implements Function0 {
	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
