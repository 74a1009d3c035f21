/*
 * Records the arguments of a GoodsSection call, including two one-argument actions and a
 * two-argument callback, and replays the call in the same order when invoked with a composer; the
 * second invoke argument is unused and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedLambdaComposable implements Function2 {
	private TextWindow textWindow;
	private GoodsLayout goodsLayout;
	private Function1 firstAction;
	private Function1 secondAction;
	private Function2 callback;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// changed is passed with bit 0 set, e.g. 2 becomes 3, while defaults is forwarded exactly
		// as captured.
		GoodsSectionKt.GoodsSection(textWindow, goodsLayout, firstAction, secondAction, callback, (Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	public PairedLambdaComposable(TextWindow textWindow, GoodsLayout goodsLayout, Function1 firstAction, Function1 secondAction, Function2 callback, int changed, int defaults) {
		this.textWindow = textWindow;
		this.goodsLayout = goodsLayout;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.callback = callback;
		this.changed = changed;
		this.defaults = defaults;
	}
}
