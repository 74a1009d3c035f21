package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ApprovalSwitchKt.timedItem. It holds a long time, the checked state, a
 * modifier and the raw onCheckedChange callback, and replays them when Compose restarts the scope.
 */
public final class TimedItemLambda implements Function2<Composer, Integer, Unit> {
	public TimedItemLambda(long time, boolean checked, Modifier modifier, Function1 onCheckedChange, int changed, int defaults) {
		this.time = time;
		this.checked = checked;
		this.modifier = modifier;
		this.onCheckedChange = onCheckedChange;
		this.changed = changed;
		this.defaults = defaults;
	}
	private long time;
	private boolean checked;
	private Modifier modifier;
	private Function1 onCheckedChange;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		// The checked value is the one captured at construction, not re-read, and changed gets its
		// low bit set before updateChangedFlags.
		ApprovalSwitchKt.timedItem(this.time, this.checked, this.modifier, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
