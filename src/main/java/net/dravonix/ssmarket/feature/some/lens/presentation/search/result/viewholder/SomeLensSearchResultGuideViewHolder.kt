/*
 * Shows a full-width guide component in a list item and reports taps on it through onViewClick,
 * with no extra data attached.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultGuideBinding
import app.network.SearchResultGuide
import app.network.TypedValue2

class SomeLensSearchResultGuideViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultGuideBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_CLICK = 0
    }

    /**
     * The items, item and position arguments are not used, so every bind draws the same guide.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SearchResultGuide(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onViewClick(EVENT_TYPE_CLICK)
                }
            )
        }
    }

}
