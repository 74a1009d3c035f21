/*
 * Renders the rank header by hosting a Compose SomeRankTopContent inside a container view. It
 * passes the current rank point and the expectation from a RankTopModel into that content. Its
 * three click callbacks are sent to onViewClick as indices 0 for saved, 1 for profile and 2 for
 * benefit.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.ListItemWrapper
import x.RankTopModel
import x.SomeRankTopContent

class SomeRankTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(list: ArrayList<ListItemWrapper>, item: ListItemWrapper, position: Int) {
        // The cast throws ClassCastException for any wrapper whose obj is not a RankTopModel.
        val data = item.obj as RankTopModel

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Listeners can tell the three clicks apart only by these indices, so any code
            // handling onViewClick must use the same order.
            SomeRankTopContent(
                currentRankPoint = data.currentRankPoint,
                expectation = data.expectation,
                onSavedClick = {
                    onViewClick(0)
                },
                onProfileClick = {
                    onViewClick(1)
                },
                onBenefitClick = {
                    onViewClick(2)
                },
            )
        }
    }
}
