/*
 * Holds one album's display name, optional thumbnail and video count.
 */
package app.network

import android.net.Uri

data class VideoAlbumUiModel(
    val name: String,
    val thumbnailUri: Uri?,
    val videoCount: Int
)
