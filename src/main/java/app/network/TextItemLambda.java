package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for InfoContainerKt.textItem. It keeps the title, text and modifier, and on
 * invoke it re-runs the call with the low bit of changed set, so a captured 0 becomes 1 before
 * updateChangedFlags.
 */
public final class TextItemLambda implements Function2<Composer, Integer, Unit> {
	public TextItemLambda(String title, String text, Modifier modifier, int changed, int defaults) {
		this.title = title;
		this.text = text;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}
	private String title;
	private String text;
	private Modifier modifier;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		InfoContainerKt.textItem(this.title, this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
