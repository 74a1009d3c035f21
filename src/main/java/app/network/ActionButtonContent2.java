/*
 * Restart lambda that calls ApplyTypeCompose again with the claim type, action callback and
 * default-argument mask it captured, so Compose can rerun that composable on its own.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements Function2 {
	private ClaimType type;
	private Function1 onAction;
	private int changed;
	private int flags;

	public ActionButtonContent2(ClaimType claimType, Function1 onAction, int changed, int flags) {
		this.type = claimType;
		this.onAction = onAction;
		this.changed = changed;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		ClaimType claimType = this.type;
		Function1 onAction = this.onAction;
		int flags = this.flags;
		int changed = this.changed;
		Composer composer = (Composer) param1;
		// OR-ing in 1 sets the lowest changed bit before updateChangedFlags remaps the mask; for
		// example, a captured 6 becomes 7.
		int param = changed | 1;
		ApplyTypeCompose.ApplyTypeCompose(claimType, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(param), flags);
		return Unit.INSTANCE;
	}
}
