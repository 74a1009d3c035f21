/*
 * Holder for the guide row of the lens search results. It sets Compose content that draws
 * GuideRowContent at full width. A tap reports EVENT_TYPE_CLICK through onViewClick without data.
 * It ignores items and position, so every bind draws the same content.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.holder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultGuideBinding
import x.GuideRowContent
import x.RecyclerItem

internal class GuideViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultGuideBinding>(itemView) {

    companion object {
        /**
         * Same value as the click code in CategoriesViewHolder, so the code alone does not tell
         * these two holders apart.
         */
        const val EVENT_TYPE_CLICK = 0
    }

    /**
     * The content is set again on each bind even though it does not change between items.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        getBinding().composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            GuideRowContent(
                modifier = Modifier.fillMaxWidth(),
            ) { onViewClick(EVENT_TYPE_CLICK) }
        }
    }
}
