/*
 * Compose restart lambda that repeats one ApprovingBottomSheetMenuKt.buttonItem call with the
 * text, modifier, click action and flag words captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonItemLambda implements Function2<Composer, Integer, Unit> {
	public ButtonItemLambda(String text, Modifier modifier, Function0<Unit> onClick, int changed, int defaults) {
		this.text = text;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}
	private String text;
	private Modifier modifier;
	private Function0<Unit> onClick;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		// ORing 1 into changed sets the lowest bit, which Compose reads as forced recomposition,
		// before updateChangedFlags adjusts it; defaults is passed as captured.
		ApprovingBottomSheetMenuKt.buttonItem(this.text, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
