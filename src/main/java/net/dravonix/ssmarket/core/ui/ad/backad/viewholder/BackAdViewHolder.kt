/*
 * Binds a BackAdUiState to a Compose container row. The state's goods list is converted and shown
 * under a title and subtitle read from its two string resource ids. A tap on a product is passed
 * on as a detail event.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.viewholder

import android.view.View
import androidx.compose.ui.res.stringResource
import app.network.ListConverter
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.ad.backad.compose.BackAdCompose
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class BackAdViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // If the payload isn't a BackAdUiState, the method returns and sets no content.
        val model = itemForRecycler.obj as? BackAdUiState ?: return
        // Assumes the binding is the compose container layout; any other binding type throws
        // ClassCastException.
        val composeView = (binding as ViewholderComposeContainerBinding).cvItem
        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            BackAdCompose(
                items = ListConverter.convert(model.goodsList),
                title = stringResource(model.fullTextId),
                subtitle = stringResource(model.highlightTextId),
                onItemClick = { i, storeItem ->
                    onViewClick(
                        EVENT_GO_TO_DETAIL,
                        i,
                        storeItem
                    )
                }
            )
        }
    }

    companion object {
        const val EVENT_GO_TO_DETAIL = 0
    }
}
