/*
 * Holds the period selector row at the top of the ranking list; the adapter assigns its flow and
 * toggle callback, and the Compose content reads them when drawn.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder

import android.view.View
import androidx.compose.runtime.collectAsState
import app.network.SomeRankPeriodTopCompose
import app.network.TypedValue2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

/**
 * 랭킹 기간 선택 표시 뷰홀더
 */
class SomeRankPeriodTopViewHolder(
    itemView: View,
) : ComposeViewHolder(itemView) {

    /**
     * Defaults until the adapter assigns its own: daily checked and a toggle that does nothing.
     */
    var isDailySelected: StateFlow<Boolean> = MutableStateFlow(true)
    var onTogglePeriodType: (Boolean) -> Unit = {}

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        (binding as ViewholderComposeContainerBinding).cvItem.run {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // collectAsState recomposes the toggle whenever the flow emits, so the checked
                // state follows without rebinding.
                SomeRankPeriodTopCompose(
                    checked = isDailySelected.collectAsState().value,
                    onClick = { onViewClick(0) },
                    onToggle = onTogglePeriodType,
                )
            }
        }
    }
}
