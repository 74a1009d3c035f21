/*
 * Draws the category row of the lens search results with Compose inside a RecyclerView holder. Two
 * LiveData sources are observed as Compose state, so the row recomposes whenever they emit. The
 * loading flag takes precedence over the list. It draws two skeleton chips while loading, the
 * category list when there are categories, and nothing when the list is empty. Category taps
 * forward the tapped item as data with EVENT_TYPE_CLICK.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.holder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultCategoriesBinding
import x.CategoryChipRow
import x.CategoryItem
import x.CategoryListContent
import x.CategoryRowState
import x.RecyclerItem
import x.rememberWithLifecycleOwner

internal class CategoriesViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultCategoriesBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_CLICK = 0
    }

    /**
     * All three lateinit properties must be assigned before setDataOnView runs; otherwise reading
     * them inside the content throws UninitializedPropertyAccessException.
     */
    lateinit var rowState: CategoryRowState
    lateinit var ldCategories: LiveData<List<CategoryItem>>
    lateinit var ldIsSkeletonLoading: LiveData<Boolean>

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        getBinding().composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val currentRowState = rowState.rememberWithLifecycleOwner()
            // Starts as an empty list until the LiveData emits, so nothing is drawn before the
            // first value unless loading is true.
            val categories by ldCategories.observeAsState(emptyList())
            // Defaults to false, so before any emission the skeleton is not shown.
            val isLoading by ldIsSkeletonLoading.observeAsState(false)

            // The skeleton wins even when categories are already non-empty.
            if (isLoading) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Two skeleton placeholders while the categories load
                    repeat(2) {
                        CategoryChipRow(
                            chipSpacing = 16.dp,
                            modifier = Modifier.size(74.dp, 32.dp)
                        )
                    }
                }
            }
            else if (categories.isNotEmpty()) {
                // The list is turned into an immutable list for the composable, and the tapped
                // category reaches the click handler as the data argument.
                CategoryListContent(
                    categoryRowState = currentRowState,
                    categoryList = categories.toImmutableList(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    onCategoryClick = {
                        onViewClick(EVENT_TYPE_CLICK, data = it)
                    }
                )
            }
        }
    }
}
