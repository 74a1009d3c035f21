/*
 * Binds one album row in the gallery picker from an AlbumFolder. It shows the first file as the
 * cover, or a placeholder drawable when that file has no uri. It also tints the row when the
 * folder is checked, prints the folder name and file count, and forwards row clicks to
 * onViewClick(0).
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.holder

import android.view.View
import com.yalantis.ucrop.custom.AlbumFolder
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.feature.common.gallerypick.common.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderAlbumListItemBinding

class AlbumListItemViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderAlbumListItemBinding>(itemView)
{

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        val binding = binding
        val albumFolder = itemForRecycler.obj as AlbumFolder

        // Indexing [0] requires at least one file, and an empty folder throws
        // IndexOutOfBoundsException.
        albumFolder.albumFiles[0].uri?.let {
            glideManager
                .AudioAttributesCompatParcelizer(it)
                .RemoteActionCompatParcelizer(GlideOption.logoCenterCrop)
                .IconCompatParcelizer(binding.galleryImg)
        } ?: binding.galleryImg.setImageResource(R.drawable.empty_logo_for_xml)


        // The ARGB literals exceed Int's range as Long values, so toInt() is needed for
        // setBackgroundColor; a checked folder gets the F7F6FF tint and others plain white.
        binding.flGalleryRow.setBackgroundColor(
            if(albumFolder.isChecked) 0xFFF7F6FF.toInt() else 0xFFFFFFFF.toInt()
        )
        // The !! throws if displayName is null, and doubled single quotes collapse to one, e.g.
        // Tom''s becomes Tom's.
        val name = albumFolder.displayName!!.replace("\'\'", "\'")
        binding.tvGalleryName.text = name
        // The count shown is the number of files in the folder.
        binding.tvGalleryCount.text = albumFolder.albumFiles.size.toString()

        binding.flGalleryRow.setOnClickListener {
            onViewClick(0)
        }

    }

}
