/*
 * Loads the result of reading one album into the fragment's grid adapter, passing the current
 * selection so chosen items can be marked. The refreshing flag is cleared before branching, so
 * even a missing or empty album ends the refresh. A successful load may auto-select the first
 * photo once, through the fragment's own click handler.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import com.yalantis.ucrop.custom.AlbumFile
import com.yalantis.ucrop.custom.AlbumFolder
import com.yalantis.ucrop.custom.PhotoReadCoroutineForOneAlbum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 앨범 읽기가 끝나면 그리드를 그리는 콜백.
 * scope 가 더 이상 살아있지 않으면 결과를 무시한다.
 */
class PhotoGridFragmentInitDataClosure1x1 internal constructor(
    private val scope: CoroutineScope,
    private val fragment: PhotoGridFragment,
) : PhotoReadCoroutineForOneAlbum.Callback {

    override fun onDone(albumFolderInfo: AlbumFolder?) {
        if (scope.isActive.not()) return

        fragment.vm.isRefreshing = false
        when {
            albumFolderInfo == null -> fragment.adapter.updateMessageNoData(218)

            albumFolderInfo.albumFiles.isEmpty() -> fragment.adapter.updateMessageNoData(218)

            else -> {
                // The adapter receives a copy of the selection rather than the view model's list
                // itself.
                val allSelectedList = ArrayList(fragment.vmA.selectedListBasic)
                fragment.adapter.setDataOfItems(albumFolderInfo, allSelectedList)

                if (fragment.needSelectFirstAlbumFile) {
                    if (fragment.adapter.dataOfItems.size > 1) {
                        // 리스트 0번쨰 아이템은 카메라 아이템이기 때문에 1번째 아이템을 선택하도록 함.
                        if (fragment.adapter.dataOfItems[1].obj is AlbumFile) {
                            val albumFile = fragment.adapter.dataOfItems[1].obj as AlbumFile
                            fragment.onClickAlbumFile(albumFile)
                            // Cleared only after a photo was clicked, so a load without a photo
                            // item at position 1 keeps the request for the next load.
                            fragment.needSelectFirstAlbumFile = false
                        }
                    }
                }
            }
        }
    }
}
