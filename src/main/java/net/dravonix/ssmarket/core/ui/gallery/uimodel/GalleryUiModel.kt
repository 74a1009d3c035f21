package net.dravonix.ssmarket.core.ui.gallery.uimodel

import android.net.Uri
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * One album of the device gallery: its folder name, how many images it holds, and their uris in
 * the order they were found. Galleries grow by copy, with count and uris updated together.
 */
@Immutable
data class GalleryUiModel(
    val displayName: String,
    val count: Int,
    val imageUris: PersistentList<Uri> = persistentListOf(),
)
