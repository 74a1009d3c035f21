/*
 * Replays a call to ActionInt with the captured action and masks when invoked with a composer as
 * first argument; the second argument is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionIntComposable implements Function2 {
	private Function0 action;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The changed mask is ORed with 1 so bit 0 is always set before updateChangedFlags sees
		// it; a captured 6 arrives as 7, while defaults passes through as captured.
		ActionIntKt.ActionInt(action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	public ActionIntComposable(Function0 action, int changed, int defaults) {
		this.action = action;
		this.changed = changed;
		this.defaults = defaults;
	}
}
