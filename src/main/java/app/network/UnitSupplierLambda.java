/*
 * No-argument function that performs no work and returns Unit.INSTANCE, for any Function0<Unit>
 * slot.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplierLambda implements Function0<Unit> {
	public UnitSupplierLambda() {
	}

	@Override
	public Unit invoke() {
		return Unit.INSTANCE;
	}
}
