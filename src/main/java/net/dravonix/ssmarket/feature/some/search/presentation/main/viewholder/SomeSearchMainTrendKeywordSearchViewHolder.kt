/*
 * Binds one trend keyword as a Compose chip inside a RecyclerView row, with taps reported back
 * through onViewClick. initBinding runs before any data is set and makes the ComposeView wrap its
 * width, so the row is as wide as the 135dp chip rather than its parent.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.ClickedItem
import app.network.KeywordChip
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeSearchMainTrendKeywordSearchViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * Event code sent together with the tapped keyword.
         */
        const val EVENT_TYPE_KEYWORD_SEARCH_CLICK = 10
    }

    override fun initBinding() {
        binding.cvItem.layoutParams = binding.cvItem.layoutParams.also { it.width = ViewGroup.LayoutParams.WRAP_CONTENT }

    }

    override fun setDataOnView(
        items: ArrayList<ClickedItem>,
        itemForRecycler: ClickedItem,
        position: Int
    ) {
        // The item's obj must be a String; any other type makes this cast throw
        // ClassCastException.
        val keyword = itemForRecycler.obj as String

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            KeywordChip(
                modifier = Modifier.width(135.dp),
                text = keyword,
                onClick = {
                    onViewClick(EVENT_TYPE_KEYWORD_SEARCH_CLICK, extraObject = keyword)
                }
            )
        }
    }
}
