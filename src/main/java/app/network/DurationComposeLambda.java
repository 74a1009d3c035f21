/*
 * Restart lambda that recomposes GoodsTotalKt.GoodsTotal with the captured duration; OR-ing 1 into
 * changed forces recomposition, extraChanged passes through and the second invoke argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationComposeLambda implements Function2 {
	private long duration;
	private int changed;
	private int extraChanged;

	public DurationComposeLambda(long duration, int changed, int extraChanged) {
		this.duration = duration;
		this.changed = changed;
		this.extraChanged = extraChanged;
	}

	@Override
	public final Object invoke(Object composer, Object force) {
		GoodsTotalKt.GoodsTotal(this.duration, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
		return Unit.INSTANCE;
	}
}
