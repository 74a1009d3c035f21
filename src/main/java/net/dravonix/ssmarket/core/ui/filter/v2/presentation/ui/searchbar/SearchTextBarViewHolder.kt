/*
 * Shows the current search text in a read-only search input inside a list row, so taps produce
 * events instead of edits. setDataOnView reads the text from the item payload and sets Compose
 * content on the bound view. The search action and the reset button each pass one of the
 * companion's two event codes to onViewClick, and the caller decides what they mean.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderSearchTextBarBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import resources.AppResources
import common.ItemWrapper

class SearchTextBarViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSearchTextBarBinding>(itemView) {

	companion object {
		const val EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT = 0
		const val EVENT_REMOVE_SEARCH_TEXT = 1
	}

	var placeholder: String = getString(AppResources.StringKeys.loc_text_1422)

	/**
	 * Paddings are in dp and are read each time the content composes. They are plain fields, not
	 * Compose state, so set them before binding. With the defaults, the field sits 16dp from the
	 * top and sides and 4dp from the bottom.
	 */
	var topPadding: Int = 16
	var bottomPadding: Int = 4
	var startPadding: Int = 16
	var endPadding: Int = 16

	override fun setDataOnView(oldList: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
		val searchText = item.obj as String
		val cvSearchTextBar = binding.cvSearchTextBar
		cvSearchTextBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
			// Background comes before padding in the modifier chain, so primary04 also fills the
			// padded margin.
			SearchInput(
				modifier = Modifier.background(DravonixColor.primary04)
					.padding(start = startPadding.dp, top = topPadding.dp, end = endPadding.dp, bottom = bottomPadding.dp),
				value = searchText,
				// read-only field: typed text is ignored
				onValueChange = {},
				onSearch = {
					onViewClick(EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT)
				},
				placeholder = placeholder,
				state = DravonixTextFieldState.READ_ONLY,
				onResetClick = {
					onViewClick(EVENT_REMOVE_SEARCH_TEXT)
				},
			)
		}
	}
}
