/*
 * Opens the add-channel page of one of two KakaoTalk channels in a custom tab, taking the channel
 * ID from KakaoTalkChannelType, and turns any failure into a log entry and a toast instead of an
 * exception.
 */
package net.dravonix.ssmarket.core.kakao

import android.content.Context
import android.net.Uri
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

object KakaoUtil {
	private const val TAG = "KakaoUtil"

	fun openKakaoTalkChannel(context: Context?, type: KakaoTalkChannelType) {
		// A null context ends the call silently, with no toast.
		if (context == null) return

		val channelId: String =  when(type) {
			KakaoTalkChannelType.Wholesale -> "_Gxopxaj"
			KakaoTalkChannelType.Retail -> "_VsWxexd"
		}

		// Exceptions from building the URL or from opening it both land in the same catch block.
		try {
			val url: Uri = TalkApiClient.instance.addChannelUrl(channelId)
			KakaoCustomTabsClient.openWithDefault(context, url)
		} catch (e: Exception) {
			Log.e(TAG, e.toString(), e)
			Toast.customToastShow(R.string.loc_text_2875, false)
		}
	}
}
