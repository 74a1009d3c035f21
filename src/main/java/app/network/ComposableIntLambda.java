/*
 * Adapts a two-argument function into a call to VideoBadgeGuideBottomSheet.content, passing the
 * captured sheet and flags with the composer taken from the first argument and returning whatever
 * content returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableIntLambda implements Function2 {
	private VideoBadgeGuideBottomSheet bottomSheet;
	private int flags;

	public ComposableIntLambda(VideoBadgeGuideBottomSheet bottomSheet, int flags) {
		this.bottomSheet = bottomSheet;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return VideoBadgeGuideBottomSheet.content(this.bottomSheet, this.flags, (Composer) obj);
	}
}
