/*
 * No-op callback that returns Unit.INSTANCE and does nothing else.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopInfoBarMoreAction implements Function0 {
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
