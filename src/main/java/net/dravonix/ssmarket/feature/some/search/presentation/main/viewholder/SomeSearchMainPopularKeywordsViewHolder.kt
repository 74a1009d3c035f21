/*
 * Binds a search-screen row that shows popular keywords as a paged Compose carousel, or collapses
 * the row when there is nothing to show. setDataOnView checks the item's obj. A BannerState that
 * has keywords, or is the placeholder, gets WRAP_CONTENT height again, and its keywords are split
 * into pages of `columns` entries for PopularKeywords. Keyword taps are reported back through
 * onViewClick. Any other obj, or a loaded banner with no keywords, shrinks the ComposeView to 1
 * pixel high.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.network.BannerState
import app.network.ClickedItem
import app.network.ListConverter
import app.network.PopularKeywords
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainPopularKeywordsBinding

class SomeSearchMainPopularKeywordsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSearchMainPopularKeywordsBinding>(itemView) {

    companion object {
        /**
         * Event code passed to onViewClick when a keyword inside the carousel is tapped.
         */
        const val EVENT_TYPE_KEYWORD_CLICK = 0
    }

    override fun setDataOnView(
        list: ArrayList<ClickedItem>,
        item: ClickedItem,
        position: Int
    ) {
        // View holders are reused, so every branch sets the height explicitly; otherwise a row
        // collapsed for one item would stay collapsed for the next.
        when (val obj = item.obj) {
            is BannerState -> {
                // banner 끄기 처리.
                if (obj != BannerState.placeholder() && obj.keywords.isEmpty()) {
                    // Only a loaded banner with an empty keyword list is hidden, because the
                    // placeholder is excluded; reassigning layoutParams makes the view lay out
                    // again with height 1.
                    binding.cvPopularKeywords.layoutParams = binding.cvPopularKeywords.layoutParams.also { it.height = 1 }

                } else {
                    // layout height 원상복귀.
                    binding.cvPopularKeywords.layoutParams = binding.cvPopularKeywords.layoutParams.also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }

                    // 인기 검색어 아이템별로. columns의 개수 만큼 쪼갬.
                    val itemList = ListConverter.convert(obj.keywords.chunked(obj.columns))

                    binding.cvPopularKeywords.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                        // The page count is recomputed only when itemList changes, e.g. 7 keywords
                        // with columns 3 are chunked into pages of 3, 3 and 1, giving 3 pages.
                        val totalPage by remember(itemList) { derivedStateOf { itemList.size } }
                        val pagerState = rememberPagerState(pageCount = { totalPage })

                        // The keyword and the index from the click callback are forwarded
                        // unchanged, together with the event code.
                        PopularKeywords(
                            pagerState = pagerState,
                            horizontalPadding = 16.dp,
                            updatedAt = obj.bannerId,
                            pageSize = obj.columns,
                            keywordPages = itemList,
                            onKeywordClick = { keyword, index ->
                                onViewClick(EVENT_TYPE_KEYWORD_CLICK, index, keyword)
                            }
                        )
                    }
                }
            }
            else -> {
                // Items that carry no BannerState collapse the row the same way as an empty
                // banner.
                binding.cvPopularKeywords.layoutParams = binding.cvPopularKeywords.layoutParams.also { it.height = 1 }
            }
        }
    }

}
