/*
 * Renders a list row whose item holds suggested keywords as a Compose keyword bar with a localized
 * title. Each tapped keyword is reported back through onViewClick.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.relatedsearch

import android.view.View
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderRelatedSearchBarBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import resources.AppResources
import common.ItemWrapper

class KeywordSuggestedBarViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderRelatedSearchBarBinding>(itemView) {

	override fun setDataOnView(oldList: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
		// The payload must be a List, but the element type is erased at runtime, so this cast
		// checks only the List part.
		val suggestedKeywordList = item.obj as List<String>
		val cvSearchTextBar = binding.cvKeywordSuggestedBar
		cvSearchTextBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
			KeywordSuggestedBar(title = stringResource(AppResources.StringKeys.loc_filter_14), keywordList = suggestedKeywordList, onKeywordClicked = {keyword ->
				// event 0 carries the clicked keyword
				onViewClick(0, s = keyword)
			})
		}
	}
}
