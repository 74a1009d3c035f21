/*
 * Binds a title row whose bound object is a timestamp string. An empty string collapses the row.
 * Any other value is shown as the title text, and a tap on it reports EVENT_STYLE_CLICK with no
 * extras.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.view.updateLayoutParams
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordTitleBinding
import app.network.RaisingKeywordTitle
import app.network.TypedValue2

class SomeTrendRaisingKeywordTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendRaisingKeywordTitleBinding>(itemView) {

    companion object {
        const val EVENT_STYLE_CLICK = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Any obj that is not a String throws at this cast.
        val timestamp = itemForRecycler.obj as String

        if (timestamp.isEmpty()) {
            // A height of 1 keeps a one-pixel row instead of removing it. No Compose content is
            // set in this branch.
            binding.container.updateLayoutParams { height = 1 }
        } else {
            // The height is restored because a reused holder may still have the 1-pixel height
            // from an earlier empty timestamp.
            binding.container.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                RaisingKeywordTitle(
                    modifier = Modifier.fillMaxWidth(),
                    text = timestamp,
                    onClick = { onViewClick(EVENT_STYLE_CLICK) }
                )
            }
        }
    }
}
