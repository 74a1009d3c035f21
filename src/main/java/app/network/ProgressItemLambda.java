/*
 * Restart lambda for WaitingCountView.progressItem, replaying the captured long value and modifier
 * with the recomposing composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressItemLambda implements Function2<Composer, Integer, Unit> {
	public ProgressItemLambda(long value, Modifier modifier, int changed, int defaults) {
		this.value = value;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}
	private long value;
	private Modifier modifier;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		// The low bit of changed is forced on before updateChangedFlags, so a captured 2 becomes
		// 3; defaults goes through as captured.
		WaitingCountView.progressItem(this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
