/*
 * Fetches the activity's thumbnail file for a selected video's UUID.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import java.io.File

internal fun ThumbnailFileCoroutine(
    activity: DomeVideoThumbnailSettingActivity,
    action: DomeVideoThumbnailSettingViewModel.State
): File? {
    // Any state other than Selected makes this cast throw.
    return activity.getThumbnailFile((action as DomeVideoThumbnailSettingViewModel.State.Selected).videoUUID)
}
