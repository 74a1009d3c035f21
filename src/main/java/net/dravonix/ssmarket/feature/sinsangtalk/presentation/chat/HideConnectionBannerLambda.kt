package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.view.View
import common.CoroutineScope

/**
 * 이미지 전송 처리가 끝나면 진행 표시 View 를 숨긴다.
 */
internal class HideConnectionBannerLambda(
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is launched from finally blocks, so it runs after both successful and failed sends.
        activity.binding.progressView.visibility = View.GONE
    }
}
