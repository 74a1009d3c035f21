/*
 * Shows or hides the move-to-store button on each bound StoreTrendData. No data or an empty store
 * list collapses the container to 1 pixel. Otherwise the container wraps its content, the compose
 * view gets a fixed 40 dp height, and a StoreButtonContent carries the data, the selected store's
 * index and this holder.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.updateLayoutParams
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreButtonBinding
import x.ComposeLambdaFactory
import x.RecyclerItem
import x.StoreTrendData

class SomeTrendByStoreButtonViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreButtonBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_MOVE_TO_STORE_CLICK = 1
    }

    /**
     * recycler 에 아이템이 들어올 때 view 와 item 을 bind 해주는 메소드
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // as? turns an obj of another type into null, so such an item takes the collapsed path
        // instead of throwing.
        val data = itemForRecycler.obj as? StoreTrendData
        // 스토어 데이터가 없으면 높이를 1 로 줄여 버튼을 숨긴다
        if (data == null || data.stores.isEmpty()) {
            binding.container.updateLayoutParams { height = 1 }
            return
        }
        binding.container.updateLayoutParams { height = WRAP_CONTENT }
        binding.composeView.updateLayoutParams { height = 40.getDpToPx() }
        // indexOf gives -1 when selected is not among stores, so the click then reports 0; a match
        // at position 0 reports 1.
        val selectedIndex = data.stores.indexOf(data.selected)
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            ComposeLambdaFactory.create(
                793140052,
                true,
                StoreButtonContent(data, selectedIndex, this)
            )
        )
    }

}
