/*
 * Shows or hides the category search button on each bind. An empty selected name collapses the
 * container; otherwise the container wraps its content, and the compose view gets a
 * SearchButtonContent that calls back into this holder's onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.updateLayoutParams
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryButtonBinding
import x.AppResources
import x.CategoryTrendData
import x.ColorResolver
import x.ComposeLambdaFactory
import x.RecyclerItem

class SomeTrendByCategoryButtonViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryButtonBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_DIRECT_SEARCH_CLICK = 0
    }

    /**
     * recycler 에 아이템이 들어올 때 view 와 item 을 bind 해주는 메소드
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // A null obj returns at once and leaves the views as the last bind left them; a non-null
        // obj of another type makes the cast throw.
        val data = itemForRecycler.obj as CategoryTrendData? ?: return
        val categoryName = data.selected.name
        // indexOf gives -1 when selected is not in items; selected at position 2 gives 2, which
        // the click reports as 3.
        val selectedIndex = data.items.indexOf(data.selected)

        // 카테고리 이름이 없으면 높이를 1 로 줄여 버튼을 숨긴다
        if (categoryName.isEmpty()) {
            binding.container.updateLayoutParams { height = 1 }
            binding.container.setBackgroundColor(ColorResolver.getColor(context, AppResources.colors.transparent))
            return
        }
        // Both branches set height and background, because a recycled holder would otherwise keep
        // the collapsed or shown state of its previous item.
        binding.container.updateLayoutParams { height = WRAP_CONTENT }
        binding.container.setBackgroundColor(ColorResolver.getColor(context, AppResources.colors.g05))

        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            ComposeLambdaFactory.create(
                224371386,
                true,
                SearchButtonContent(categoryName, data, selectedIndex, this)
            )
        )
    }

}
