/*
 * Keeps the six arguments of a StoreSectionKt.TextPair call and one changed mask, then replays the
 * call with the composer passed as invoke's first argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class TextPairComposable implements Function2 {
	private String text;
	private String secondText;
	private boolean flag;
	private ImmutableList itemList;
	private String thirdText;
	private Function0 action;
	private int changed;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Unlike the other wrappers there is no defaults mask here; only changed is forwarded,
		// with bit 0 set, so 4 becomes 5.
		StoreSectionKt.TextPair(text, secondText, flag, itemList, thirdText, action, (Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}

	public TextPairComposable(String text, String secondText, boolean flag, ImmutableList itemList, String thirdText, Function0 action, int changed) {
		this.text = text;
		this.secondText = secondText;
		this.flag = flag;
		this.itemList = itemList;
		this.thirdText = thirdText;
		this.action = action;
		this.changed = changed;
	}
}
