/*
 * Suspend block, run with a coroutine scope, that wraps the possibly null preview screen in a
 * KeyedRequest under a fixed move-to-preview key and hands it to the view model's emitEvent.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 미리보기 화면 이동 이벤트를 발행하는 람다
 */
internal class EmitPreviewEventLambda(
    private val screen: DomePremiumHomeSettingViewModel.PreviewScreen?,
    private val viewModel: DomePremiumHomeSettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventKey = KeyedRequest(
            "KEY_EVENT_MOVE_TO_PREVIEW_SCREEN",
            screen
        )
        viewModel.emitEvent(eventKey)
    }
}
