/*
 * Binds a keyword bar row by hosting Compose content in its container that collects
 * raisingKeywords as state, so each new flow value recomposes the bar without a rebind. The
 * container height follows the list: 0 when items is empty, 56dp converted to pixels otherwise,
 * and chips are drawn only in the non-empty case. A chip click reports
 * EVENT_KEYWORD_BAR_CHIP_CLICK with the clicked keyword through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordBarBinding
import x.ComposeUtil
import x.KeywordChips
import x.RaisingKeyword
import x.RecyclerItem

class SomeTrendRaisingKeywordBarViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeTrendRaisingKeywordBarBinding>(itemView) {

    companion object {
        const val EVENT_KEYWORD_BAR_CHIP_CLICK = 0
    }

    /**
     * Has to be assigned before setDataOnView runs, since the composable reads it on first
     * composition and an unset lateinit property throws.
     */
    lateinit var raisingKeywords: StateFlow<RaisingKeyword>

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        item: RecyclerItem,
        position: Int
    ) {
        binding.llKeywordBarContainer.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val raisingKeyword = raisingKeywords.collectAsState()

            // Collapse the bar while there are no keywords
            LaunchedEffect(raisingKeyword.value) {
                // The effect restarts for each new value, and the empty check drives the height:
                // zero items gives height 0, while one or more gives 56dp in pixels.
                snapshotFlow { raisingKeyword.value.items.isEmpty() }
                    .collectLatest {
                        binding.llKeywordBarContainer.updateLayoutParams { height = if(it) 0 else 56.getDpToPx() }
                    }
            }

            if(raisingKeyword.value.items.isNotEmpty()) {
                KeywordChips(
                    modifier = ComposeUtil.defaultModifier(Modifier),
                    keywords = raisingKeyword.value.items,
                    mainKeyword = raisingKeyword.value.key,
                    onChipClick = { keyword -> onViewClick(EVENT_KEYWORD_BAR_CHIP_CLICK, keyword) }
                )
            }
        }
    }
}
