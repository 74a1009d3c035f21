/*
 * Binds one photo cell in the gallery picker grid from an AlbumFile. It loads a small thumbnail
 * and shows the cell's selection state as a check icon, a "1·대표" caption or an order number.
 * Selected cells also get a light or dark overlay depending on focus. The cell's square size
 * matches the camera tile so both fit the same four-column grid, and the injected view model
 * decides single versus multiple selection display.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.holder

import android.graphics.Color
import android.view.View
import com.yalantis.ucrop.custom.AlbumFile
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridItemBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel
import x.aJb
import x.aNh

class PhotoGridItemViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderPhotoGridItemBinding>(itemView)
{

    /**
     * Must be assigned before the first bind, or reading singleMode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: GalleryPickViewModel

    init {
        // adjust height & width of view
        itemView.layoutParams.width  = (DeviceUtil.WIDTH_PIXEL - getDpToPx(13)) / 4
        itemView.layoutParams.height = (DeviceUtil.WIDTH_PIXEL - getDpToPx(13)) / 4
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        val binding = binding
        val model = itemForRecycler.obj as AlbumFile

        // Reset because holders are recycled, so a cell never keeps an overlay or number from its
        // previous photo.
        binding.ivMask.visibility = View.GONE
        binding.tvCount.visibility = View.GONE

        // The decode size is a fixed 80 dp square, independent of the computed cell size, which
        // keeps memory per thumbnail bounded.
        val width  = getDpToPx(80)
        val height = getDpToPx(80)
        // Decoding prefers ARGB_8888, keeping full colour quality for the small thumbnail.
        glideManager
            .AudioAttributesCompatParcelizer(model.uri)
            .RemoteActionCompatParcelizer(
                aNh()
                    .RemoteActionCompatParcelizer(aJb.PREFER_ARGB_8888)
                    .read()
                    .RemoteActionCompatParcelizer(width, height)
            )
            .IconCompatParcelizer(binding.ivImage)

        itemView.setOnClickListener {
            onViewClick(0)
        }

        // A value above zero means the photo is selected, with the value giving its selection
        // order.
        val numBasic = model.numBasic
        val focusedBasic = model.isFocusedBasic


        // count
        binding.ivCheck.visibility        = View.GONE
        // All three markers start hidden, so each branch below only turns on the one it needs.
        binding.tvCount.visibility        = View.GONE
        binding.tvCountWithCaption.visibility = View.GONE

        if(numBasic > 0) {
            // 선택 번호가 1이면 체크 아이콘 또는 "1·대표" 표시
            // 2 이상이면 번호 표시

            if (numBasic == 1) {
                // In single mode only one photo can carry number 1, so a plain check replaces the
                // caption.
                if(vm.singleMode) {
                    binding.ivCheck.visibility = View.VISIBLE
                    binding.tvCount.visibility = View.GONE
                    binding.tvCountWithCaption.visibility = View.GONE
                }
                else {
                    binding.ivCheck.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                    binding.tvCountWithCaption.visibility = View.VISIBLE
                    binding.tvCountWithCaption.text = "1·대표"
                }
            }
            else {
                // For example, numBasic 3 shows the text "3".
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.text = "$numBasic"
                binding.tvCountWithCaption.visibility = View.GONE
            }

            // dimmed
            binding.ivMask.visibility = View.VISIBLE
            // The focused cell gets a mostly opaque white overlay (alpha b3), and other selected
            // cells get a light black dimming (alpha 4d).
            if(focusedBasic)
                binding.ivMask.setBackgroundColor(Color.parseColor("#b3ffffff"))
            else
                binding.ivMask.setBackgroundColor(Color.parseColor("#4d000000"))
        }
        else {
            // These repeat the earlier resets, so an unselected cell shows no marker or mask.
            binding.ivCheck.visibility = View.GONE
            binding.ivMask.visibility = View.GONE
            binding.tvCount.visibility = View.GONE
        }

    }

}
