package net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.GalleryState2
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

/**
 * The credit editor's receipt gallery (PickerState), written from its screen's calls: the media
 * permission's state, the device's photos by album (newest first; the album whose page shows is
 * [selectPage]'s), and the photos picked in order, at most the editor's free slots
 * ("SomeCreditEditorGalleryIHelper.KEY_LIMIT", 5 when not given). The album query is the one the
 * credit OCR gallery's view model makes.
 */
class SomeCreditEditorGalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val limit: Int = savedStateHandle.get<Int>("SomeCreditEditorGalleryIHelper.KEY_LIMIT") ?: 5

    private val mutableUiState = MutableStateFlow(GalleryState2())
    val uiState: StateFlow<GalleryState2> = mutableUiState.asStateFlow()

    fun updatePermissionStatus(status: GalleryState2.PermissionStatus) {
        mutableUiState.update { it.copy(permissionStatus = status) }
    }

    fun loadPhotos(contentResolver: ContentResolver) {
        if (isRefreshing()) return
        if (uiState.value.items.isEmpty()) setRefreshing(true)
        viewModelScope.launch {
            val albums = withContext(Dispatchers.IO) { queryAlbums(contentResolver) }
            mutableUiState.update { state ->
                state.copy(items = albums.toImmutableList(), selectedIndex = if (state.selectedIndex in albums.indices) state.selectedIndex else if (albums.isEmpty()) -1 else 0)
            }
            setRefreshing(false)
        }
    }

    fun selectPage(index: Int) {
        mutableUiState.update { it.copy(selectedIndex = index) }
    }

    /** Picks [uri], or drops it when it is picked already; past the limit a snack bar says so. */
    fun togglePhoto(contentResolver: ContentResolver, uri: Uri) {
        val picked = uiState.value.uris
        if (uri in picked) {
            mutableUiState.update { it.copy(uris = picked.filter { u -> u != uri }.toImmutableList()) }
            return
        }
        if (picked.size >= limit) {
            emitSnackBar("장끼는 최대 5장까지 업로드 가능합니다.")
            return
        }
        mutableUiState.update { it.copy(uris = (picked + uri).toImmutableList(), lastClickedItemIndex = picked.size) }
    }

    private fun queryAlbums(contentResolver: ContentResolver): List<GalleryUiModel> {
        val albums = LinkedHashMap<String, MutableList<Uri>>()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val album = cursor.getString(albumColumn) ?: continue
                albums.getOrPut(album) { mutableListOf() } +=
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
            }
        }
        return albums.map { (name, uris) -> GalleryUiModel(name, uris.size, uris.toPersistentList()) }
    }
}
