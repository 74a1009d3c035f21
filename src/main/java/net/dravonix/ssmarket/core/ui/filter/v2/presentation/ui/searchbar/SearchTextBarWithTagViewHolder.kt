/*
 * Works like the plain read-only search row, but the payload is a Pair whose second value is shown
 * as a tag inside the input. setDataOnView splits the pair and sets Compose content on the
 * binding's composeView. The search action and the clear callback each report one of the
 * companion's two event codes through onViewClick.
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
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderSearchTextBarBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import resources.AppResources
import x.ItemWrapper

class SearchTextBarWithTagViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSearchTextBarBinding>(itemView) {

	companion object {
		const val EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT = 0
		const val EVENT_REMOVE_SEARCH_TEXT = 1
	}

	var placeholder: String = getString(AppResources.StringKeys.loc_text_1422)

	/**
	 * Padding values are in dp and are read when the content composes. Changing them after binding
	 * does not redraw the row by itself.
	 */
	var topPadding: Int = 16
	var bottomPadding: Int = 4
	var startPadding: Int = 16
	var endPadding: Int = 16

	override fun setDataOnView(oldList: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
		// The payload must be a Pair, and its type arguments are erased, so this cast does not
		// check that both parts are Strings. The first part is the query and the second is the tag
		// text.
		val (searchText, selectedTabMenuItem) = item.obj as Pair<String, String>
		val cvSearchTextBar = binding.composeView
		cvSearchTextBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
			// Background is applied before padding, so primary04 also covers the padded margin.
			SearchInput(
				modifier = Modifier.background(DravonixColor.primary04)
					.padding(start = startPadding.dp, top = topPadding.dp, end = endPadding.dp, bottom = bottomPadding.dp),
				value = searchText,
				tagText = selectedTabMenuItem,
				// read-only field: typed text is ignored
				onValueChange = {},
				onSearch = {
					onViewClick(EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT)
				},
				placeholder = placeholder,
				state = DravonixTextFieldState.READ_ONLY,
				onClear = {
					onViewClick(EVENT_REMOVE_SEARCH_TEXT)
				},
			)
		}
	}
}
