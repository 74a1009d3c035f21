/*
 * Zero-argument Kotlin function that calls the bottom sheet's static dispatch with values from
 * Param.read(), two fixed int codes and the captured bottom sheet in an Object array. It returns
 * the result cast to Unit, so any other result type throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;

public final class ChatPreviewLambda implements Function0 {
	private SinsangTalkChatSettingBottomSheet bottomSheet;
	public ChatPreviewLambda(final SinsangTalkChatSettingBottomSheet bottomSheet) {
		super();
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final Object invoke() {
		return (Unit) SinsangTalkChatSettingBottomSheet.dispatch(StoreGoodsPreviewParameterProvider.Param.read(),
			StoreGoodsPreviewParameterProvider.Param.read(), 1798509483,
			StoreGoodsPreviewParameterProvider.Param.read(), new Object[] {bottomSheet},
			StoreGoodsPreviewParameterProvider.Param.read(), -1798509482);
	}
}
