/*
 * Feeds the photo picker grid. setDataOfItems rebuilds the list as one camera cell followed by one
 * cell per album file. The other methods change number, focus and ratio flags on AlbumFile objects
 * in the view model's selectedListBasic, then redraw cells by each file's index, which is treated
 * as its adapter position. The view model is handed to each photo cell before binding, because the
 * cell reads its mode and these flags to draw overlays.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.yalantis.ucrop.custom.AlbumFile
import com.yalantis.ucrop.custom.AlbumFolder

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder.PhotoGridCameraViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder.PhotoGridItemViewHolder

import app.network.TypedValue2

class PhotoGridAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, private val vm: GalleryPickViewModel, listener: RecyclerListener) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        // Type codes 602 (photo) and 601 (camera) must match the codes setDataOfItems builds and
        // PhotoGridItemDecoration checks.
        manager.addType(602, R.layout.viewholder_photo_grid_item, PhotoGridItemViewHolder::class.java)
        manager.addType(601, R.layout.viewholder_photo_grid_camera, PhotoGridCameraViewHolder::class.java)
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is PhotoGridItemViewHolder) {
            // The holder's vm is lateinit and setDataOnView reads it, so it has to be assigned
            // before that read or it throws.
            viewHolder.vm = vm
        }
    }

    fun setDataOfItems(result: AlbumFolder, selectedList: List<AlbumFile>) {
        val newList = arrayListOf<TypedValue2>()
        // The camera cell always takes position 0, so photos start at 1.
        newList.add(TypedValue2(601, null))

        for (a in result.albumFiles) {
            var isFinded = false
            for (b in selectedList) {
                // A file already in selectedList replaces the fresh one, with the fresh index
                // copied onto it, so its number and focus flags survive a reload; each file scans
                // the whole selected list.
                if (a.uri == b.uri) {
                    b.index = a.index
                    newList.add(TypedValue2(602, b))
                    isFinded = true
                    break
                }
            }
            if (!isFinded)
                newList.add(TypedValue2(602, a))
        }

        dataOfItems.clear()
        dataOfItems.addAll(newList)

        // A full refresh, since every position may have shifted.
        notifyDataSetChanged()
    }

    /**
     * 아이템 클릭시 (하단 리스트에 포함하고, 선택된 포지션 지정)
     */
    fun addItem(item: AlbumFile) {
        // Every selected file loses focus and is redrawn with itself as payload before the new
        // item joins the list.
        for (f in vm.selectedListBasic) {
            f.isFocusedBasic = false
            notifyItemChanged(f.index, f)
        }
        vm.addSelectedListBasic(item)
        item.isFocusedBasic = true
        // Numbering uses the size after adding: with two files already selected and
        // startPositionBasic 0, the new item gets 3.
        item.numBasic = vm.selectedListBasic.size + vm.startPositionBasic
        notifyItemChanged(item.index)
    }

    /**
     * 체크 해제시
     */
    fun removeItem(item: AlbumFile) {
        // Fields are reset first, so an item not in the list still loses its number and focus, but
        // no cell is redrawn.
        item.isFocusedBasic = false
        item.numBasic = -1
        // The index is taken before removal, so afterwards the files that followed the removed one
        // begin at this index.
        var index = vm.selectedListBasic.indexOf(item)
        if (index >= 0) {
            vm.removeSelectedListBasic(item)
                notifyItemChanged(item.index)

            if (!vm.selectedListBasic.isNullOrEmpty()) {
                // 선택한 갯수에 따라 포컵스값이 변경한다
                for (i in index..<vm.selectedListBasic.size) {
                    val f1 = vm.selectedListBasic[i]
                    f1.numBasic = f1.numBasic - 1
                    notifyItemChanged(f1.index)
                }
                // The last remaining selected file takes focus.
                val f1 = vm.selectedListBasic[vm.selectedListBasic.size - 1]
                f1.isFocusedBasic = true
                notifyItemChanged(f1.index)
            }
        }
    }

    /**
     * 비율 변경
     */
    fun changeRatio(path: String, usingRatio: Boolean) {
        // Sets usingRatioBasic on the first selected file whose uri path equals path; with no
        // match nothing changes, and no cell is redrawn.
        for (f in vm.selectedListBasic) {
            val file = vm.selectedListBasic.firstOrNull { it.uri.path == path }
            file?.usingRatioBasic = usingRatio
        }
    }

    fun changeRatioAllOriginal() {
        // Clears usingRatioBasic on every selected file without redrawing any cell.
        for (file in vm.selectedListBasic) {
            file.usingRatioBasic = false
        }
    }

    /**
     * 아이템 클릭시 (선택 리스트 포컵스만 변경)
     */
    fun selectItem(item: AlbumFile) {
        // Moves focus only; the selected list and the numbers stay as they are.
        for (f in vm.selectedListBasic) {
            f.isFocusedBasic = false
            notifyItemChanged(f.index)
        }
        item.isFocusedBasic = true
        notifyItemChanged(item.index)
    }
}
