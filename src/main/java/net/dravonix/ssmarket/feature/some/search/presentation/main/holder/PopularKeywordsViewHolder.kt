/*
 * Binds a recycler item holding keyword data to a Compose keyword grid inside this holder's
 * layout. setDataOnView first decides the compose view's height: it is collapsed when the data is
 * missing or is a non-default instance with no keywords, and restored to wrap-content otherwise.
 * It then splits the keywords into rows and sets the Compose content. Taps go out through
 * eventListener, tagged with EVENT_TYPE_KEYWORD_CLICK.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainPopularKeywordsBinding
import x.ComposeSnapshots
import x.KeywordsData
import x.KeywordsGrid
import x.RecyclerItem
import x.sectionLayout
import x.toStableList

internal class PopularKeywordsViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderSomeSearchMainPopularKeywordsBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<RecyclerItem>, item: RecyclerItem, position: Int) {
        val keywordsData = item.obj as? KeywordsData

        // 데이터가 없거나, 기본값이 아니면서 키워드가 비어 있는 keywordsData인 경우
        if (
            keywordsData == null ||
            (keywordsData != KeywordsData.defaultInstance && keywordsData.keywords.isEmpty())
        ) {
            // The view is shrunk to one pixel rather than removed. The default instance skips this
            // branch even when its keywords are empty.
            binding.composeView.layoutParams = binding.composeView.layoutParams.apply { height = 1 }
            return
        }
        // Holders are recycled, so a view collapsed on an earlier bind would stay one pixel tall
        // without this reset.
        binding.composeView.layoutParams = binding.composeView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 키워드를 6개씩 한 줄로 묶음
        val historyKeywords = keywordsData.keywords.chunked(6).toStableList()

        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The row count is re-derived when historyKeywords changes and is passed to the grid
            // state as its item length.
            val rowCount by remember(historyKeywords) { derivedStateOf { historyKeywords.size } }
            val gridState = ComposeSnapshots.rememberLazyGridState(
                itemLength = { rowCount },
            )

            KeywordsGrid(
                state = gridState,
                modifier = Modifier
                    .sectionLayout()
                    .padding(top = 20.dp, bottom = 12.dp),
                lineSpacing = 16.dp,
                colors = keywordsData.colorValue,
                keywords = historyKeywords,
                onClick = { _, index ->
                    eventListener?.onEvent(Event(adapterPosition, EVENT_TYPE_KEYWORD_CLICK, index))
                }
            )
        }
    }

    companion object {
        const val EVENT_TYPE_KEYWORD_CLICK = 0
    }
}
