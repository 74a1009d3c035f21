/*
 * Draws a read-only Compose SearchInput that shows the item's keyword on a primary04 background.
 * Typed input is ignored by the empty onValueChange. A tap on the field reports
 * EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT and the clear action reports EVENT_REMOVE_SEARCH_TEXT, both
 * through onViewClick.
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

internal class SearchTextBarViewHolder(view: View): ViewHolderGeneralAbstract<ViewholderSearchTextBarBinding>(view) {
    companion object {
        /**
         * Event codes 0 and 1 passed to onViewClick; SearchTextBarWithTagViewHolder uses the same
         * values.
         */
        const val EVENT_GO_TO_SEARCH_KEEP_SEARCH_TEXT = 0
        const val EVENT_REMOVE_SEARCH_TEXT = 1
    }

    /**
     * Resolved once when the holder is created, then read inside the content lambda, so a change
     * applies only when that lambda next runs.
     */
    var placeholder = AppUtils.getString(ResourceIds.StringIds.loc_text_1422)
    /**
     * Paddings in dp, read during composition. The defaults are 16 on top, start and end, and 4 at
     * the bottom.
     */
    var topPadding = 16
    var bottomPadding = 4
    var startPadding = 16
    var endPadding = 16

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The obj must be a String. A null or any other value makes this cast throw.
        val keyword = itemForRecycler.obj as String
        binding.let { }
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchInput(
                value = keyword,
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
                onClear = { onViewClick(eventType = EVENT_REMOVE_SEARCH_TEXT) },
                onValueChange = {},
            )
        }
    }
}
