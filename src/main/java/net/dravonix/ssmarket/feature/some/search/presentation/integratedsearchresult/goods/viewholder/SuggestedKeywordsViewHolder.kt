/*
 * Renders a row of suggested search keywords in Compose, inside the related-search-bar container
 * of the bound layout. The row item's obj is read as a list of strings and passed to
 * KeywordSuggestedBar under a fixed localized head title. Tapping a keyword calls onViewClick with
 * EVENT_TYPE_CLICK and the bar's callback value as obj.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderRelatedSearchBarBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import app.network.KeywordSuggestedBar
import x.RecyclerItem
import app.ResourceIds
class SuggestedKeywordsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderRelatedSearchBarBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item carries the list of suggested keywords
        val data = itemForRecycler.obj as List<String>
        binding.cvRelatedSearchBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bar is fixed at 40dp high and is drawn even for an empty list, so the row
                // keeps that height when there are no keywords.
                KeywordSuggestedBar(
                    headTitle = stringResource(id = ResourceIds.StringIds.loc_text_2828),
                    keywordList = data,
                    onClickEvent = {
                        onViewClick(EVENT_TYPE_CLICK, obj = it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )

                // The divider is added only when the list has entries, so the Column's content is
                // 40dp for an empty list and 40 + 8 = 48dp otherwise.
                if (data.isNotEmpty()) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = DravonixColor.G10,
                        thickness = 8.dp
                    )
                }
            }
        }
    }

    companion object {

        /**
         * This is the same value, 0, as GoodsTabEmptyViewHolder.EVENT_TYPE_CLICK, and the tapped
         * keyword travels in obj.
         */
        const val EVENT_TYPE_CLICK = 0
    }
}
