/*
 * Captures a flag, three strings and the masks of a StringFlags call and replays it, in the same
 * argument order, when invoked with a composer; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringFlagsComposable implements Function2 {
	private boolean flag;
	private String text;
	private String secondText;
	private String thirdText;
	private int changed;
	private int defaults;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// changed is sent with bit 0 set (0 becomes 1); defaults stays as captured.
		StringFlagsKt.StringFlags(flag, text, secondText, thirdText, (Composer) obj,
				RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	public StringFlagsComposable(boolean flag, String text, String secondText, String thirdText, int changed, int defaults) {
		this.flag = flag;
		this.text = text;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.changed = changed;
		this.defaults = defaults;
	}
}
