/*
 * Adapts the bottom sheet's sheetContent to a Kotlin two-argument function: the first argument is
 * cast to Composer, the second is unboxed from an Integer, and sheetContent's result is returned
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChatComposableLambda implements Function2 {
	private SinsangTalkChatSettingBottomSheet bottomSheet;
	public ChatComposableLambda(final SinsangTalkChatSettingBottomSheet bottomSheet) {
		super();
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return SinsangTalkChatSettingBottomSheet.sheetContent(bottomSheet, (Composer) p1,
			((Integer) p2).intValue());
	}
}
