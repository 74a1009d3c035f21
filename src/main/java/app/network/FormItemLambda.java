/*
 * Restart lambda for InfoContainerKt.formItem. It captures the title, item list, subtitle, label,
 * value, note, modifier and flag words, and replays that call with the recomposing composer when
 * Compose restarts the scope. The Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormItemLambda implements Function2<Composer, Integer, Unit> {
	public FormItemLambda(String title, List items, String subtitle, String label, String value, String note, Modifier modifier, int changed, int defaults) {
		this.title = title;
		this.items = items;
		this.subtitle = subtitle;
		this.label = label;
		this.value = value;
		this.note = note;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}
	private String title;
	private List items;
	private String subtitle;
	private String label;
	private String value;
	private String note;
	private Modifier modifier;
	private int changed;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		// changed | 1 marks the call as forced; for example, a captured 4 becomes 5 before
		// updateChangedFlags. The defaults bitmask is passed unchanged.
		InfoContainerKt.formItem(this.title, this.items, this.subtitle, this.label, this.value, this.note, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}
