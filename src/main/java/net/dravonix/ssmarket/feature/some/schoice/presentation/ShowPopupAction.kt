/*
 * Runs as a suspend action that emits the image download popup event only when the popup is
 * available and isPopupDue reports true.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class ShowPopupAction(private val model: SChoiceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!model.shouldShowPopup) return
        if (model.isPopupDue()) {
            model.emitEvent(KeyedRequest("EVENT_SINSANG_CHOICE_TAB_IMAGE_DOWNLOAD_POPUP"))
        }
    }
}
