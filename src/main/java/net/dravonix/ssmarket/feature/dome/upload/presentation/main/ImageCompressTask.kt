/*
 * Suspend task that asks SSMFileUtil to bring the image at path within 2L * 1024 * 1024 =
 * 2,097,152 bytes, passing the activity's cache directory, and returns the resulting file path.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.CoroutineScope

import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

internal class ImageCompressTask(private val path: String, private val activity: DomeUploadActivity) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(p1: CoroutineScope): String {
        val cacheDir = activity.requireActivity().cacheDir
        // Keeps the original path when no compressed copy was produced
        return SSMFileUtil.compressImageToMaxBytesIfNeeded(path, cacheDir, 2L * 1024 * 1024) ?: path
    }
}
