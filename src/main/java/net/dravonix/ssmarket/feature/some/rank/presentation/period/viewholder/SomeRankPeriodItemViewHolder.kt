/*
 * Binds one ranked goods entry. The shared two-column goods cell is drawn in Compose, and a rank
 * number with its change indicator is shown in place of the ad label unless the item carries ad
 * data.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder

import android.view.View
import app.network.RankPeriodContent
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem2ColCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.feature.some.rank.databinding.ViewholderSomeRankPeriodItemBinding

class SomeRankPeriodItemViewHolder(
    itemView: View
) : CommonGoodsItemViewHolder<ViewholderSomeRankPeriodItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The entry's obj must be a StoreItem2; any other value throws ClassCastException here.
        val resultGetGoodsInfoInner = itemForRecycler.obj as StoreItem2
        binding.run {

            // The goods cell (image, store, name, price) in the two-column form.
            cvGoods.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // Index 0 reports a click on the cell, 1 a click on its image.
                CommonGoodsItem2ColCompose(
                    model = resultGetGoodsInfoInner.toCommonGoodsItemUiModel(numberOfColumn = 2),
                    clickEvent = { onViewClick(0) },
                    onImageClick = { onViewClick(1) },
                )
            }

            // 광고 정보가 없을 때만 순위와 기간 정보를 표시
            if (resultGetGoodsInfoInner.adInfoData.adInfoJsonString.let { it == "{}" || it.isEmpty() }) {
                // Both branches set every view's visibility because recycled holders keep the
                // state of their last item.
                tvAd.visibility = View.GONE
                tvRank.visibility = View.VISIBLE
                tvRank.text = resultGetGoodsInfoInner.rank.toString()
                cvChangeRank.visibility = View.VISIBLE
                cvChangeRank.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    // changeRank and isNewRank are passed on unchanged as period and periodValue.
                    RankPeriodContent(
                        period = resultGetGoodsInfoInner.changeRank,
                        periodValue = resultGetGoodsInfoInner.isNewRank
                    )
                }
            } else {
                // Any other JSON text, for example a non-empty object, shows the ad label and
                // hides rank and change.
                tvAd.visibility = View.VISIBLE
                tvRank.visibility = View.GONE
                cvChangeRank.visibility = View.GONE
            }
        }
    }
}
