/*
 * Restart lambda that calls DetailTab.Content again with the selection flag, summary and four
 * callbacks captured when the composable ran, so Compose can recompose that call alone.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
	private boolean selected;
	private SettlementSummary summary;
	private Function0 onPrimary;
	private Function0 onSecondary;
	private Function1 onSelect;
	private Function0 onExtra;
	private int changed;
	private int extraChanged;

	public ComposableLambda(boolean selected, SettlementSummary summary, Function0 onPrimary, Function0 onSecondary, Function1 onSelect, Function0 onExtra, int changed, int extraChanged) {
		this.selected = selected;
		this.summary = summary;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		this.onSelect = onSelect;
		this.onExtra = onExtra;
		this.changed = changed;
		this.extraChanged = extraChanged;
	}

	@Override
	public final Object invoke(Object composer, Object force) {
		// OR-ing 1 into changed sets its low bit, which makes Content recompose rather than skip;
		// extraChanged passes through untouched and the second invoke argument is ignored.
		DetailTab.Content(this.selected, this.summary, this.onPrimary, this.onSecondary, this.onSelect, this.onExtra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
		return Unit.INSTANCE;
	}
}
