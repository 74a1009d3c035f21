/*
 * Binds one BreadcrumbItem to a thumbnail row and reports taps on its container as EVENT_CLICK
 * through the base holder's onViewClick. Before binding, it may put a default string resource into
 * an empty title, at one position chosen by looking at the list's first item. It then binds the
 * item, clips the thumbnail and loads the image from a 200x200 resized URL through glideManager.
 */
package net.dravonix.ssmarket.feature.common.imageslide.thumbnail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonGoodColorImageListItemBinding
import x.BreadcrumbItem
import net.dravonix.ssmarket.R
import x.RecyclerItem

/**
 * 공용 - 상품 상세 - 이미지 슬라이드 - 하단 썸네일 이미지Holder class
 */
class GoodsDetailThumbnailImageViewHolder(view: View) :
    ViewHolderGeneralAbstract<ViewholderCommonGoodColorImageListItemBinding>(
        view
    ) {
    override fun initBinding() {
        binding.itemContainer.setOnClickListener {
            onViewClick(EVENT_CLICK)
        }
    }

    override fun setDataOnView(dataOfItemForRecycler: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // This hard cast throws ClassCastException if a payload is not a BreadcrumbItem. first()
        // also throws on an empty list.
        val img = (itemForRecycler.payload as BreadcrumbItem)

        // 첫 항목의 이름 유무에 따라 해당 위치의 빈 제목에 기본 문구 사용
        val firstItem = (dataOfItemForRecycler.first().payload as BreadcrumbItem)
        // If the first item's name is empty, only position 0 can get the default title. If it has
        // a name, position 1 gets it instead.
        if ((position == 0 && firstItem.name.isEmpty()) || (position == 1 && firstItem.name.isNotEmpty())) {
            // The default is written back into the shared item, so later binds and other readers
            // see the filled title.
            img.title = img.title.ifEmpty {
                R.string.loc_text_657.getString()
            }
        }

        binding.bind(img)
        binding.thumbnail.clip(8)
        glideManager.load(img.imageUrl.toResizedImageUrl200x200()).into(binding.thumbnail)
    }

    companion object {
        const val EVENT_CLICK = 1001
    }
}
