/*
 * Draws a read-only Compose SearchInput on a primary04 background, like SearchTextBarViewHolder,
 * but the item holds a Pair. The first element is shown as displayValue and the second is passed
 * as value. A tap reports EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT and the remove action reports
 * EVENT_REMOVE_SEARCH_TEXT, both through onViewClick. Typed input is ignored.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.util.ArrayList

import app.network.AppUtils
import x.RecyclerItem
import app.ResourceIds
import net.dravonix.designsystem.component.SearchInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderSearchTextBarBinding
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

internal class SearchTextBarWithTagViewHolder(view: View): ViewHolderGeneralAbstract<ViewholderSearchTextBarBinding>(view) {
    companion object {
        const val EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT = 0
        const val EVENT_REMOVE_SEARCH_TEXT = 1
    }

    /**
     * The placeholder and paddings are read inside the content lambda, so a change takes effect
     * when that lambda next runs. The default paddings are 16dp on top, start and end, and 4dp at
     * the bottom.
     */
    var placeholder = AppUtils.getString(ResourceIds.StringIds.loc_text_1422)
    var topPadding = 16
    var bottomPadding = 4
    var startPadding = 16
    var endPadding = 16

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Only the Pair type is checked here. Both elements are cast to String inside the content
        // lambda, so a wrong element type throws during composition rather than at bind time.
        val search = itemForRecycler.obj as Pair<*, *>
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val originText = search.second as String
            SearchInput(
                displayValue = search.first as String,
                value = originText,
                onClick = { onViewClick(eventType = EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT) },
                modifier = Modifier
                    .background(color = DravonixColor.primary04)
                    .padding(
                        start = startPadding.dp,
                        top = topPadding.dp,
                        end = endPadding.dp,
                        bottom = bottomPadding.dp,
                    ),
                state = DravonixTextFieldState.READ_ONLY,
                placeholder = placeholder,
                remove = { onViewClick(eventType = EVENT_REMOVE_SEARCH_TEXT) },
                onValueChange = {},
            )
        }
    }
}
