/*
 * Captures a list request so that the top-info view holder's static setDataOnView$lambda$0 can run
 * with it when Compose calls invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.viewholder.SomeZzimTogetherGoodsTopInfoViewHolder;

public final class TopInfoComposableLambda implements Function2 {
	private ListRequest request;
	
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerValue, Object intValue) {
		ListRequest request = this.request;
		Composer composer = (Composer) composerValue;
		Integer i = (Integer) intValue;
		// The int argument is passed through unchanged, and the helper's result is returned
		// directly.
		return SomeZzimTogetherGoodsTopInfoViewHolder.setDataOnView$lambda$0(request, composer, i);
	}
	
	public TopInfoComposableLambda(ListRequest request) {
		this.request = request;
	}
}
