/*
 * Handles the camera helper's result. The new photo goes into the grid right after the camera item
 * and is added to the selection, replacing the previous pick in single mode. The listener is then
 * told and refreshing is cleared, while a failed capture only clears refreshing.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import com.yalantis.ucrop.custom.AlbumFile
import app.network.TypedValue2 as TypedValue

import net.dravonix.ssmarket.feature.common.gallerypick.common.util.CameraHelper

class PhotoGridFragmentOpenCameraResultLauncherClosure1x1 internal constructor(
    private val fragment: PhotoGridFragment
) : CameraHelper.Listener {
    override fun onResult(imageFile: AlbumFile) {
        fragment.post {
            // 새 사진이 맨 앞(카메라 아이템 다음)에 들어가므로 기존 사진들의 index 를 하나씩 민다.
            for (item in fragment.adapter.dataOfItems) {
                if (item.obj is AlbumFile) {
                    (item.obj as AlbumFile).index += 1
                }
            }
            // Inserted at position 1 and announced with notifyItemInserted(1), so only that row is
            // added rather than the whole list being rebound.
            fragment.adapter.dataOfItems.add(1, TypedValue(602, imageFile))
            fragment.adapter.notifyItemInserted(1)

            if (!fragment.vmA.singleMode) {
                fragment.addItem(imageFile)
            } else {
                if (fragment.vmA.selectedListBasic.isNotEmpty()) {
                    // Single mode keeps one selection, so the existing first entry is removed
                    // before the new photo is added.
                    fragment.removeItem(fragment.vmA.selectedListBasic[0] as AlbumFile)
                }

                fragment.addItem(imageFile)
            }

            fragment.listener?.onPictureAdded()
            fragment.vmA.isRefreshing = false
        }
    }

    override fun onFail() {
        fragment.vmA.isRefreshing = false
    }
}
