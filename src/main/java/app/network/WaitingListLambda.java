/*
 * Restart lambda for GoodsContainerKt5.waitingList. It keeps the item list, a boolean, the
 * modifier and a raw one-argument callback, and re-invokes waitingList with changed | 1 passed
 * through updateChangedFlags plus the captured defaults. The Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WaitingListLambda implements Function2<Composer, Integer, Unit> {
	public WaitingListLambda(List items, boolean flag, Modifier modifier, Function1 callback, int changed, int defaults) {
		this.items = items;
		this.flag = flag;
		this.modifier = modifier;
		this.callback = callback;
		this.changed = changed;
		this.defaults = defaults;
	}
	private List items;
	private boolean flag;
	private Modifier modifier;
	private Function1 callback;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		GoodsContainerKt5.waitingList(this.items, this.flag, this.modifier, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
