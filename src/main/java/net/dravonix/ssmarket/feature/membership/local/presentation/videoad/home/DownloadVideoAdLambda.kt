package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import app.network.KeyedRequest as UiEvent
import x.VideoAdDownloadResponse
import app.network.ResultWrapper as ViewState

/**
 * Videoad download lambda.
 *
 * @param model view model that receives the download result
 * @param id videoad id
 * @param link value sent together with [id] in the download event
 * */
internal class DownloadVideoAdLambda(
    private val model: DomeVideoAdHomeViewModel,
    private val id: Long,
    private val link: String,
) : suspend (ViewState<VideoAdDownloadResponse>) -> Unit {

    /**
     * @param state viewstate
     * */
    override suspend fun invoke(state: ViewState<VideoAdDownloadResponse>) {
        with(model) {
            when (state) {
                ViewState.Loading -> {
                    setRefreshing(true)
                }

                is ViewState.Success -> {
                    val res = state.data
                    // A blank url counts as a failed download: no event is sent and the user gets
                    // a retry toast instead.
                    if (res.content.url.isNotBlank()) {
                        emitEvent(
                            UiEvent("DOWNLOAD_VIDEO_AD", id to link, res.content.url)
                        )
                    } else {
                        emitToast("잠시 후 다시 시도해주세요.")
                    }
                    // Both Success branches end here, so the clearing of refreshing below
                    // runs whether or not an event was emitted.
                    setRefreshing(false)
                }

                is ViewState.Failure -> {
                    // Errors show no toast; only the loading state is reset.
                    setRefreshing(false)
                }
            }
        }
    }
}
