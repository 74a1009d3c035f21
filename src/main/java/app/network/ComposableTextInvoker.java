/*
 * Captures the arguments of one ComposableText.Content call so that Compose can replay it later as
 * a function of a composer and an int. invoke copies the stored text, tag, color and masks into
 * locals, ignores the int argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextInvoker implements Function2 {
	private String text;
	private String tag;
	private int color;
	private int changed;
	private int flags;
	
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerValue, Object intValue) {
		String text = this.text;
		String tag = this.tag;
		int color = this.color;
		int changed = this.changed;
		int flags = this.flags;

		Composer composer = (Composer) composerValue;
		Integer i = (Integer) intValue;
		// Bit 0 of the stored changed mask is set before it goes through updateChangedFlags; for
		// example, a stored 4 is passed in as 5.
		ComposableText.Content(text, tag, color,
				composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
		return Unit.INSTANCE;
	}
	
	public ComposableTextInvoker(String text, String tag, int color, int changed, int flags) {
		this.text = text;
		this.tag = tag;
		this.color = color;
		this.changed = changed;
		this.flags = flags;
	}
}
