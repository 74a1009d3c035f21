/*
 * Shows a toast with the problem_get_image string; launched on the main dispatcher when a gallery
 * image cannot be loaded or sent.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import common.CommonResources
import common.CoroutineScope
import app.network.ToastUtil

/**
 * 이미지를 가져오지 못했다는 메시지를 표시한다.
 */
internal class ShowImageErrorLambda(
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(activity.getString(CommonResources.StringIds.problem_get_image), true)
    }
}
