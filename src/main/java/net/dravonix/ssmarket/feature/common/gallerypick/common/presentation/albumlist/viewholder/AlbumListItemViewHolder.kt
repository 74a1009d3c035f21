/*
 * Binds one AlbumFolder row: a cover thumbnail from its first file, a highlight colour from
 * isChecked, the display name and the file count, plus a click listener that calls onViewClick(0).
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.viewholder

import android.graphics.Color
import android.view.View
import com.yalantis.ucrop.custom.AlbumFolder
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderAlbumListItemBinding
import app.network.ToastResources
import app.network.TypedValue2

class AlbumListItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderAlbumListItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val albumFolder = itemForRecycler.obj as AlbumFolder
        // Assumes albumFiles is non-empty; a null uri falls back to the empty logo drawable.
        albumFolder.albumFiles[0].uri?.let {
            glideManager
                .load(it)
                .apply(GlideOption.logoCenterCrop)
                .into(binding.galleryImg)
        } ?: binding.galleryImg.setImageResource(ToastResources.DrawableResources.empty_logo_for_xml)

        // Set in both states because recycled rows keep the previous background.
        binding.flGalleryRow.setBackgroundColor(if (albumFolder.isChecked) 0xFFF7F6FF.toInt() else Color.WHITE)
        // Doubled single quotes collapse, e.g. Tom''s becomes Tom's; a null displayName throws.
        binding.tvGalleryName.text = albumFolder.displayName!!.replace("''", "'")
        binding.tvGalleryCount.text = albumFolder.albumFiles.size.toString()
        binding.flGalleryRow.setOnClickListener { onViewClick(0) }
    }
}
