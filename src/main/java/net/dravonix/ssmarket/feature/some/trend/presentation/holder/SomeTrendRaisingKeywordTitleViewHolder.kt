/*
 * Binds a title row by taking the item's obj as a String. An empty string shrinks the root
 * container to 1px and skips rendering, while any other text restores wrap-content height and
 * hosts a Compose TitleText. Clicking the title reports EVENT_STYLE_CLICK through onViewClick with
 * no payload.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordTitleBinding
import x.ComposeUtil
import x.RecyclerItem
import x.TitleText

class SomeTrendRaisingKeywordTitleViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeTrendRaisingKeywordTitleBinding>(itemView) {

    companion object {
        const val EVENT_STYLE_CLICK = 0
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast throws ClassCastException if obj is not a String.
        val contents = itemForRecycler.obj as String
        // An empty title shrinks the row to 1px
        if(contents.isEmpty()) {
            binding.clRootContainer.updateLayoutParams { height = 1 }
            return
        } else {
            // The reset is needed because holders are reused, so a row shrunk to 1px for an
            // earlier empty title would otherwise keep that height.
            binding.clRootContainer.updateLayoutParams { height = ConstraintLayout.LayoutParams.WRAP_CONTENT }
        }

        binding.cvRaisingKeywordStyle.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            TitleText(
                contents,
                onClick = { onViewClick(EVENT_STYLE_CLICK) },
                ComposeUtil.defaultModifier(Modifier)
            )
        }
    }
}
