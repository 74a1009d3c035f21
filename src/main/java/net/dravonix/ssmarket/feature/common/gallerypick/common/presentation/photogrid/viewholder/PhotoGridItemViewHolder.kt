/*
 * Draws one gallery photo cell. It loads the file's image into a fixed square, then shows a check,
 * count or mask based on the AlbumFile's numBasic and isFocusedBasic and on the view model's
 * singleMode. Its vm must be set before setDataOnView runs, which PhotoGridAdapter does in
 * onPreBindViewHolder.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.compose.ui.graphics.toArgb

import com.yalantis.ucrop.custom.AlbumFile

import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridItemBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel

import app.network.AppUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import app.network.TypedValue2
import app.network.ValueRegistry

class PhotoGridItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderPhotoGridItemBinding>(itemView) {
    /**
     * lateinit: reading it before assignment throws, and setDataOnView reads singleMode on every
     * bind.
     */
    lateinit var vm : GalleryPickViewModel

    init {
        // Same size formula as the camera cell, so both fill the grid evenly.
        itemView.layoutParams.width = (ValueRegistry.screenWidth - AppUtils.dpToPx(13)) / 4
        itemView.layoutParams.height = (ValueRegistry.screenWidth - AppUtils.dpToPx(13)) / 4
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {

        // obj must be an AlbumFile; the cast throws for the camera row's null, so this holder only
        // suits type 602 rows.
        with(itemForRecycler.obj as AlbumFile) {
            // Decodes at a fixed dpToPx(80) square with center crop and full ARGB_8888 colour,
            // whatever the cell's real size.
            val result = RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .centerCrop()
                    .override(AppUtils.dpToPx(80), AppUtils.dpToPx(80))

            // Overlays are hidden first because view holders are reused and would otherwise keep
            // the previous photo's state.
            binding.ivMask.visibility = GONE
            binding.tvCount.visibility = GONE

            glideManager.load(uri).apply(result).into(binding.ivImage)
            itemView.setOnClickListener {
                onViewClick(0)
            }
        }

        // numBasic above 0 means selected with that order number; removeItem sets it to -1.
        val selectedMask = (itemForRecycler.obj as AlbumFile).numBasic
        val isFoucsedItem = (itemForRecycler.obj as AlbumFile).isFocusedBasic
        // 악세서리 갯수, 적용된 마스크, 첫번째 대표 사진 카운트
        binding.ivCheck.visibility = GONE
        binding.tvCount.visibility = GONE
        binding.tvCountWithCaption.visibility = GONE

        // 파일 선택 저장안하는 경우
        if (vm.singleMode) {
            // 악세서리 갯수
            binding.ivCheck.visibility = VISIBLE
            // In single mode any positive number shows the on radio icon and a b30 mask; the
            // number itself isn't shown.
            binding.ivCheck.setImageResource(if (selectedMask > 0) R.drawable.ic_radiobutton_on else R.drawable.ic_radiobutton_off)

            // 적용된 마스크
            if (selectedMask > 0) {
                binding.ivMask.visibility = VISIBLE
                binding.ivMask.setBackgroundColor(DravonixColor.b30.toArgb())
            } else
                binding.ivMask.visibility = GONE

        } else {
            // 선택 저장시
            when {
                selectedMask > 0 ->  {
                    // Number 1 shows the caption text instead of a bare count; ivCheck stays
                    // hidden in this mode.
                    if (selectedMask == 1) {
                        binding.ivCheck.visibility = GONE
                        binding.tvCount.visibility = GONE
                        binding.tvCountWithCaption.visibility = VISIBLE
                        binding.tvCountWithCaption.text = "1·대표"
                    } else {
                        binding.tvCount.visibility = VISIBLE
                        // 악세서리 갯수
                        binding.tvCount.text = selectedMask.toString()
                        binding.tvCountWithCaption.visibility = GONE
                    }

                    // 적용된 마스크
                    binding.ivMask.visibility = VISIBLE
                    // The focused selection gets the w70 mask and the others b30, so the focused
                    // cell stands apart.
                    if (isFoucsedItem) {
                        binding.ivMask.setBackgroundColor(DravonixColor.w70.toArgb())
                    } else {
                        binding.ivMask.setBackgroundColor(DravonixColor.b30.toArgb())
                    }
                }
                else -> {
                    // An unselected file, including one at -1, shows only its image.
                    binding.ivCheck.visibility = GONE
                    binding.ivMask.visibility = GONE
                    binding.tvCount.visibility = GONE
                }
            }
        }

    }

}
