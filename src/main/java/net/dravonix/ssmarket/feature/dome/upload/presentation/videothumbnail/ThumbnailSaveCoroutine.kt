/*
 * Builds a suspend block that finds a selected video's thumbnail file on the Default dispatcher,
 * then has the activity save that file's absolute path under the video's UUID string.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun ThumbnailSaveCoroutine(
    activity: DomeVideoThumbnailSettingActivity,
    action: DomeVideoThumbnailSettingViewModel.State.Selected
): suspend CoroutineScope.() -> Unit = {
    // The thumbnail file is produced off the caller's context; saving happens back on it
    val resolvedFile = withContext(Dispatchers.Default) {
        ThumbnailFileCoroutine(
            activity,
            action
        )
    }
    if (resolvedFile != null) {
        activity.saveThumbnail(
            action.videoUUID.toString(),
            resolvedFile.absolutePath
        )
    }
}
