/*
 * Holds the album screen's state in a MutableStateFlow, exposed read-only as state and seeded with
 * a drawable chosen by the current language. Permission status and the selected index are written
 * straight into that state. scanImagesFromStorage hands the scan to ScanImagesTask on the IO
 * dispatcher, which writes items, model and selectedIndex back through _state. The companion's
 * helpers build new GalleryUiModel values rather than changing the ones passed in.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import android.content.ContentResolver
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.GalleryPermissionState
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import app.network.SomeLensResources

class SomeLensAlbumViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * This is internal so that ScanImagesTask in the same module can update it directly.
     */
    internal val _state = MutableStateFlow(
        GalleryPermissionState(
            imageRes = when (LanguageUtil.getCurrentLanguage()) {
                Locale.KOREA.language -> {
                    SomeLensResources.DrawableIds.img_sinsanglens_kr
                }
                Locale.JAPAN.language -> {
                    SomeLensResources.DrawableIds.img_sinsanglens_jp
                }
                // Korean and Japanese compare against the bare language code, but both Chinese
                // cases compare against a full language tag. Any other value falls through to the
                // English drawable.
                Locale.SIMPLIFIED_CHINESE.toLanguageTag() -> {
                    SomeLensResources.DrawableIds.img_sinsanglens_cn1
                }
                Locale.TRADITIONAL_CHINESE.toLanguageTag() -> {
                    SomeLensResources.DrawableIds.img_sinsanglens_cn2
                }
                else -> {
                    SomeLensResources.DrawableIds.img_sinsanglens_en
                }
            }
        )
    )
    val state: StateFlow<GalleryPermissionState> = _state.asStateFlow()

    fun updatePermissionStatus(status: GalleryPermissionState.PermissionStatus) {
        _state.update {
            it.copy(status = status)
        }
    }

    /** Groups the device images into albums on the IO dispatcher; the camera folder's album comes first. */
    fun scanImagesFromStorage(contentResolver: ContentResolver) {
        // A scan already refreshing blocks a new one. The refreshing flag is raised only when no
        // albums are shown yet, so a rescan over existing items is not guarded by it.
        if (isRefreshing) return
        if (state.value.items.isEmpty()) setRefreshing(true)
        val cameraDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        viewModelScope.launch(
            Dispatchers.IO,
            block = ScanImagesTask(contentResolver, ArrayList(), this, AtomicReference(), cameraDir)
        )
    }

    fun selectIndex(index: Int) {
        _state.update {
            it.copy(selectedIndex = index)
        }
    }

    companion object {
        fun moveToFront(list: MutableList<GalleryUiModel>, index: Int) {
            // For example, [A, B, C] with index 2 becomes [C, A, B]. An index out of range throws
            // from removeAt.
            list.add(0, list.removeAt(index))
        }

        fun addImage(model: GalleryUiModel, uri: Uri): GalleryUiModel {
            // count rises by one alongside the single URI appended, so it stays equal to the list
            // size for models started by createGalleryModel.
            val newCount = model.count + 1
            val newImages = model.imageUris.mutate {
                it.add(uri)
            }
            return model.copy(count = newCount, imageUris = newImages)
        }

        fun createGalleryModel(name: String, uri: Uri): GalleryUiModel {
            // A new album starts with count 1 and a list holding only its first URI.
            return GalleryUiModel(name, 1, persistentListOf(uri))
        }
    }
}
