/*
 * Shows a product description for a recycler item holding DescriptionData. setDataOnView casts
 * obj, sets Compose content on cvItem, and passes title, body, showMore and translatable into
 * GoodsDescriptionText. A translate tap is reported to the holder's onViewClick as
 * EVENT_CLICK_TRANSLATE.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.holder

import android.view.View
import androidx.compose.runtime.remember
import composeRuntime.DescriptionData
import composeRuntime.GoodsDescriptionText
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SchoiceGoodsDetailDescriptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) =
        with(binding) {
            // A payload that is not DescriptionData makes this cast throw ClassCastException at
            // bind time.
            val d = itemForRecycler.obj as DescriptionData
            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                GoodsDescriptionText(
                    title = d.title,
                    body = d.body,
                    showMore = d.showMore,
                    isTranslateTarget = d.translatable,
                    onTranslateClick = remember { { onViewClick(EVENT_CLICK_TRANSLATE) } }
                )
            }
        }

    companion object {
        const val EVENT_CLICK_TRANSLATE: Int = 0
    }
}
