/*
 * Builds a suspend block that returns the activity's resolved thumbnail for the state's video id,
 * passing a null result through unchanged.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlinx.coroutines.CoroutineScope

internal fun ThumbnailTransactCoroutine(
    activity: DomeVideoThumbnailSettingActivity,
    action: DomeVideoThumbnailSettingViewModel.State.Other
): suspend CoroutineScope.() -> String? = {
    activity.resolveThumbnail(action.videoId)
}
