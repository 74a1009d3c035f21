/*
 * Shows the fragment's image download popup only for the single event key matched below. Events
 * with any other key are ignored.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class ImageDownloadEventCollector(
    private val fragment: IntegratedSearchGoodsFragment
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        if (value.key == "EVENT_SINSANG_CHOICE_SEARCH_IMAGE_DOWNLOAD_POPUP") {
            fragment.showImageDownloadPopup()
        }
    }
}
