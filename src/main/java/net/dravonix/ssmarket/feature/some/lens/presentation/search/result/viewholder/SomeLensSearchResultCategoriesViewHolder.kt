/*
 * Shows a horizontal row of categories inside a list item, drawn with Compose and fed by three
 * LiveData fields that the owner must assign before setDataOnView is called, or the lateinit
 * access fails. The composable observes all three, so later changes to the categories, visibility
 * or loading flags redraw the row without binding the item again. A tap on a category is reported
 * through onViewClick with the category attached.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.lifecycle.LiveData
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultCategoriesBinding
import app.network.CategoryItem3
import app.network.StickyCategories
import app.network.TypedValue2

class SomeLensSearchResultCategoriesViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultCategoriesBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_CLICK = 0
    }

    /**
     * Its list is shown as given; until it delivers a value, the row starts from an empty list.
     */
    lateinit var ldCategories: LiveData<List<CategoryItem3>>
    lateinit var ldIscategoriesVisible: LiveData<Boolean>
    lateinit var ldIsSkeletonLoading: LiveData<Boolean>

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.cvCategories.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val rowState = rememberLazyListState()
            val categories by ldCategories.observeAsState(emptyList())
            // The initial values make the row appear when no flag has been set yet: visible true
            // and loading false.
            val isCategoriesVisible by ldIscategoriesVisible.observeAsState(true)
            val isSkeletonLoading by ldIsSkeletonLoading.observeAsState(false)

            // The row is hidden while the skeleton is loading, even if categories are meant to be
            // visible.
            if (isCategoriesVisible && !isSkeletonLoading) {
                StickyCategories(
                    listState = rowState,
                    categories = categories,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    onClick = { category ->
                        // The clicked category is passed on as the event data
                        onViewClick(EVENT_TYPE_CLICK, extraObject = category)
                    }
                )
            }
        }
    }

}
