package app.network

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel

/**
 * Reload maps to the view model's loadDomeData call.
 */
internal class ReloadReference(
    private val receiver: DomeMyPageViewModel,
): () -> Unit {
    override operator fun invoke() {
        receiver.loadDomeData()
    }
}
