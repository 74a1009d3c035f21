/*
 * Binds one ranked goods item into a card: it passes the item's resized image URL and its name,
 * price, discount and tag views to the shared base setView. It then shows either a two-digit rank
 * label or an ad label, depending on the item's ad info string.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.ssmarket.feature.some.rank.databinding.ViewholderSomeRankItemBinding
import x.AdGoodsItem
import x.ListItemWrapper

class SomeRankItemViewHolder(itemView: View) : CommonGoodsItemViewHolder<ViewholderSomeRankItemBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<ListItemWrapper>, item: ListItemWrapper, position: Int) {
        // The cast throws ClassCastException if the wrapper holds anything other than an
        // AdGoodsItem.
        val data = item.obj as AdGoodsItem

        binding.apply {
            setView(
                data, toResizedImageUrl2Column(data.imageUrl), 2,
                ivImage = binding.ivItemImage, binding.tvItemName, binding.tvItemPrice, tvDiscount = binding.tvItemDiscount, null,
                tvDiscountRate = tvItemDiscountRate, rlNonMemberPrice = rlItemTagPrice, ivNonMemberPrice = ivMembersTag,
                ivUhev = ivUhev, null, tvDiscountPrice = tvItemDiscountPrice, tvBonusPoint = tvItemBonusPoint,
            )

            // 광고
            if (!(data.adInfoData.adInfoJsonString != "{}" && data.adInfoData.adInfoJsonString.isNotEmpty())) {
                // This branch runs only when the ad info string is empty or exactly "{}". The %02d
                // format pads to two digits, so rank 7 shows "07" and rank 123 stays "123".
                tvRank.visibility = View.VISIBLE
                tvRank.text = String.format("%02d", data.rank)

                tvFakeAd.visibility = View.GONE
            } else {
                // Any other ad info string hides the rank number and shows the ad label instead.
                tvRank.visibility = View.GONE
                tvFakeAd.visibility = View.VISIBLE
            }
        }
    }
}
