/*
 * Loads device images through MediaStore, groups them into one gallery model per album, and
 * exposes them with the permission status and a selected index as a single StateFlow.
 * loadCameraGalleryImages queries images newest first on the IO dispatcher and builds albums in
 * first-seen order. It then moves the album holding DCIM/Camera photos to the front and publishes
 * the list with a reset selection. The other public methods only patch single fields of the same
 * state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.GalleryState2
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableRequiredPropertyProvider as SavedStateDelegateProvider
import kotlinx.collections.immutable.toImmutableList
import java.io.File
import javax.inject.Inject

// 갤러리 이미지를 앨범별로 불러오고, 카메라(DCIM/Camera) 앨범을 목록 맨 앞에 둔다
@HiltViewModel
class SomeCreditOcrGalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    val wsIdx: Long by SavedStateDelegateProvider<Long>(savedStateHandle, KEY_WSIDX)
    val opponentStoreName: String by SavedStateDelegateProvider<String>(savedStateHandle, KEY_OPPONENT_STORE_NAME)

    private val _galleryState = MutableStateFlow(GalleryState2())
    val galleryState: StateFlow<GalleryState2> = _galleryState.asStateFlow()

    fun updatePermissionState(permissionState: GalleryState2.PermissionStatus) {
        _galleryState.update { it.copy(permissionStatus = permissionState) }
    }

    /**
     * Stores the value as selectedIndex with no range check; the next load overwrites it with 0 or
     * -1.
     */
    fun updateCount(count: Int) {
        _galleryState.update { currentState ->
            currentState.copy(selectedIndex = count)
        }
    }

    fun loadCameraGalleryImages(contentResolver: ContentResolver) {
        if (isRefreshing) return

        // The refreshing flag is raised only on the first load; later reloads keep the current
        // list on screen without raising it.
        if (galleryState.value.items.isEmpty()) {
            setRefreshing(true)
        }

        val galleryModels = mutableListOf<GalleryUiModel>()
        // The parent folder of each image's file path is compared against this directory to find
        // the camera album.
        val cameraDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera"
        )
        viewModelScope.launch(Dispatchers.IO) {
            // 앨범 이름별로 목록 안의 위치를 기억한다
            val albumIndexes = mutableMapOf<String, Int>()
            var cameraAlbumName: String? = null

            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA
                ),
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    // Rows without a bucket name are skipped entirely.
                    val albumName = cursor.getString(albumColumn) ?: continue
                    val imageUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idColumn)
                    )
                    // Because rows arrive newest first, the album of the newest image stored
                    // directly in DCIM/Camera becomes the camera album; later matches are ignored
                    // once a name is set.
                    if (cameraAlbumName == null &&
                        File(cursor.getString(pathColumn) ?: "").parentFile == cameraDirectory
                    ) {
                        cameraAlbumName = albumName
                    }

                    // Albums are keyed by display name, so folders sharing a name merge into one
                    // model. For rows A, B, A, the indexes become {A=0, B=1} and A ends with count
                    // 2.
                    val index = albumIndexes[albumName]
                    if (index == null) {
                        albumIndexes[albumName] = galleryModels.size
                        galleryModels.add(createGalleryModel(albumName, imageUri))
                    } else {
                        galleryModels[index] = addImage(galleryModels[index], imageUri)
                    }
                }
            }

            // For example, if the camera album sits at index 2 in [X, Y, Cam], the list becomes
            // [Cam, X, Y]; at index 0 nothing moves.
            val cameraIndex = cameraAlbumName?.let { albumIndexes[it] }
            if (cameraIndex != null && cameraIndex > 0) {
                galleryModels.moveToFirst(cameraIndex)
            }

            // An empty result sets the selection to -1; otherwise the first album, usually the
            // camera one, is selected.
            _galleryState.update { it.copy(items = galleryModels.toImmutableList(), selectedIndex = if (galleryModels.isEmpty()) -1 else 0) }
            setRefreshing(false)
        }
    }

    private fun createGalleryModel(albumName: String, uri: Uri): GalleryUiModel =
        GalleryUiModel(albumName, 1, persistentListOf(uri))

    /**
     * Appending keeps each album's images newest first; mutate builds a new persistent list rather
     * than changing the existing one.
     */
    private fun addImage(model: GalleryUiModel, uri: Uri): GalleryUiModel =
        model.copy(
            count = model.count + 1,
            imageUris = model.imageUris.mutate { it.add(uri) }
        )

    /**
     * Items before the index each shift one place later.
     */
    private fun <T> MutableList<T>.moveToFirst(index: Int) {
        add(0, removeAt(index))
    }

    companion object {
        private const val KEY_WSIDX = "SomeCreditOcrGalleryIHelper.KEY_WSIDX"
        private const val KEY_OPPONENT_STORE_NAME = "SomeCreditOcrGalleryIHelper.KEY_OPPONENT_STORE_NAME"
    }
}
