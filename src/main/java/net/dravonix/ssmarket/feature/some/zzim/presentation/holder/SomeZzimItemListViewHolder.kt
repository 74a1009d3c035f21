/*
 * Binds one goods row of the list layout: it passes the cast GoodsItem and the row's views to the
 * shared setView of CommonGoodsItemViewHolder, then replaces the store text and wires its own
 * clicks. The image area sends code 2 or 0 to onViewClick depending on canSelect, and the zzim
 * button sends code 1.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.holder

import android.view.View
import x.GoodsItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBinding

class SomeZzimItemListViewHolder(itemView: View) :
    CommonGoodsItemViewHolder<SomeZzimItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val goodsItem = itemForRecycler.obj as GoodsItem
        val imageUrl = toResizedImageUrl200x200(goodsItem.imageUrl)

        val goodsLayoutBinding = binding.layoutGoods
        setView(
            recyclerItem = goodsItem,
            imageUrl = imageUrl,
            regularGoodsType = 1,
            clickAreaContainer = goodsLayoutBinding.cvGoods,
            storeNameTextView = goodsLayoutBinding.tvStore,
            goodsNameTextView = goodsLayoutBinding.tvGoodsName,
            priceTextView = goodsLayoutBinding.tvPrice,
            quantityTextView = null,
            soldOutTextView = goodsLayoutBinding.tvSoldOut,
            imageClickAreaLayout = goodsLayoutBinding.rlClickArea,
            videoIconImageView = goodsLayoutBinding.ivVideoIcon,
            membershipIconImageView = null,
            giftIconImageView = null,
            debugTextView = goodsLayoutBinding.tvDebug
        )

        // Runs after setView, so this text replaces whatever setView wrote into tvStore; only
        // itemType 9164 keeps the store name alone, and every other type joins brand, goods name,
        // price and store name with single spaces.
        if (goodsItem.itemType == 9164L) {
            goodsLayoutBinding.tvStore.text = goodsItem.storeName
        } else {
            goodsLayoutBinding.tvStore.text =
                goodsItem.brandName + " " + goodsItem.goodsName + " " + goodsItem.price + " " + goodsItem.storeName
        }

        // A selectable item makes the image area send code 2 instead of 0 and shows the checkbox.
        if (goodsItem.canSelect) {
            goodsLayoutBinding.rlClickArea.setOnClickListener {
                onViewClick(2)
            }
            binding.cbSelect.visibility = View.VISIBLE
        } else {
            goodsLayoutBinding.rlClickArea.setOnClickListener {
                onViewClick(0)
            }
            binding.cbSelect.visibility = View.GONE
        }

        // The selected state, not a checked state, is set from check on every bind, so a recycled
        // row never keeps its old state.
        binding.cbSelect.isSelected = goodsItem.check
        binding.btnZzim.setOnClickListener {
            onViewClick(1)
        }
    }
}
