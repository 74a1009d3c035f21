/*
 * Maps an intro state to a QR event sent through the view model: available when its flags say to
 * land on the store home, otherwise not available.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import app.network.IntroState
import app.network.KeyedRequest

internal class QrAvailabilityCoroutine(
    private val viewModel: SomeMainViewModel,
    private val eventNo: Long
) : suspend (IntroState) -> Unit {

    override suspend fun invoke(intro: IntroState) {
        val flags = intro.content
        when {
            flags.shouldLandOnStoreHome -> {
                // Unlike the other branch, this event also carries eventNo and the customer popup
                // flag.
                viewModel.emitEvent(
                    KeyedRequest(
                        "SomeMainViewModel_EVENT_QR_AVAILABLE",
                        eventNo,
                        flags.shouldShowCustomerPopup
                    )
                )
            }

            else -> {
                viewModel.emitEvent(
                    KeyedRequest("SomeMainViewModel_EVENT_QR_NOT_AVAILABLE")
                )
            }
        }
    }
}
