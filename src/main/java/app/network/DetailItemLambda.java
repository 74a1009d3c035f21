/*
 * Restart lambda for RecommendStoreItem.detailItem. It stores every argument of one call,
 * including a no-argument click action and a one-argument selection callback, and issues that same
 * call again when Compose recomposes the scope. The Integer argument of invoke is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailItemLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * The lists and onSelect are raw types, so element and argument types are not checked here;
	 * they reach detailItem exactly as given.
	 */
	public DetailItemLambda(int count, String title, List items, String subtitle, String label, String description, List extraItems, String note, boolean flag, Function0<Unit> onClick, Function1 onSelect, int changed, int changed1, int defaults) {
		this.count = count;
		this.title = title;
		this.items = items;
		this.subtitle = subtitle;
		this.label = label;
		this.description = description;
		this.extraItems = extraItems;
		this.note = note;
		this.flag = flag;
		this.onClick = onClick;
		this.onSelect = onSelect;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}
	private int count;
	private String title;
	private List items;
	private String subtitle;
	private String label;
	private String description;
	private List extraItems;
	private String note;
	private boolean flag;
	private Function0<Unit> onClick;
	private Function1 onSelect;
	private int changed;
	private int changed1;
	private int defaults;

	@Override
	public Unit invoke(Composer composer, Integer num) {
		// Two flag words are passed and only the first gets the low bit ORed in: changed 0 becomes
		// 1, while changed1 goes through updateChangedFlags as captured.
		RecommendStoreItem.detailItem(this.count, this.title, this.items, this.subtitle, this.label, this.description, this.extraItems, this.note, this.flag, this.onClick, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
		return Unit.INSTANCE;
	}
}
