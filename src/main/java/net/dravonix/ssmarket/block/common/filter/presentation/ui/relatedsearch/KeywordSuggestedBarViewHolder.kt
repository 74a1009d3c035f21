/*
 * Shows a recycler item's list of suggested keywords as a Compose KeywordSuggestedBar under a
 * localized title. Each keyword tap is reported through onViewClick with event type 0, and the
 * callback's argument is passed as the extra object.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.relatedsearch

import android.view.View

import androidx.compose.ui.res.stringResource

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.relatedsearch.KeywordSuggestedBar
import x.RecyclerItem
import app.ResourceIds
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderRelatedSearchBarBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

internal class KeywordSuggestedBarViewHolder(view: View): ViewHolderGeneralAbstract<ViewholderRelatedSearchBarBinding>(view) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // This cast is unchecked: only that obj is a List is verified here. A list with non-String
        // elements fails later, when one of its elements is read.
        val suggestedKeywordList = itemForRecycler.obj as List<String>
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            KeywordSuggestedBar(
                title = stringResource(ResourceIds.StringIds.loc_filter_14),
                keywords = suggestedKeywordList,
                onClickKeywordSuggested = {
                    onViewClick(eventType = 0, extraObject = it)
                },
            )
        }
    }
}
