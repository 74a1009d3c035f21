/*
 * Shows the rising-keyword chip bar in a recycler row. The data comes from the shared
 * raisingKeywords flow, not from the bound item. The Compose content collects that flow, sets the
 * row height from whether it has items, and passes chip taps to onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordBarBinding
import app.network.AppUtils
import app.network.TrendData
import common.TrendKeywordChips
import app.network.TypedValue2

class SomeTrendRaisingKeywordBarViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendRaisingKeywordBarBinding>(itemView) {

    companion object {
        /**
         * Event code that onViewClick receives when a chip is tapped. The tapped keyword is passed
         * as extraObject.
         */
        const val EVENT_KEYWORD_BAR_CHIP_CLICK = 0
    }

    /**
     * Must be assigned before the content composes, or reading it throws. The row height and the
     * chips both follow this one flow.
     */
    lateinit var raisingKeywords: StateFlow<TrendData>

    /**
     * The items, item and position arguments are not read here.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, item: TypedValue2, position: Int) {
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val raisingKeywordsState = raisingKeywords.collectAsState()

            /**
             * 급상승 키워드바의 높이는 item 유무에 따라 동적으로 결정되며, 데이터가 없다면 높이를 0 으로 해야 함
             */
            LaunchedEffect(raisingKeywordsState.readRaisingKeywords()) {
                // The effect restarts each time the collected value changes, and sets the height
                // from the new emptiness. For example, three items give 56dp and an empty list
                // gives 0.
                snapshotFlow {
                    raisingKeywordsState.isRaisingKeywordsEmpty()
                }.collectLatest { isRaisingKeywordsEmpty ->
                    binding.composeView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height =
                            if (isRaisingKeywordsEmpty) 0
                            else AppUtils.dp(56)
                    }
                }
            }

            // Nothing is drawn while the list is empty, which matches the zero height set above.
            if (raisingKeywordsState.readRaisingKeywords().items.isNotEmpty()) {
                // The click lambda indexes this same list, so a chip's position maps back to the
                // keyword drawn there. A selected value that is not in the list gives index -1.
                val keywords = raisingKeywordsState.readRaisingKeywords().items
                TrendKeywordChips(
                    modifier = Modifier.fillMaxWidth(),
                    keywords = keywords.map { it.keyword },
                    keywordImages = keywords.map { it.thumbnailUrl },
                    selectedKeywordIndex = keywords.indexOf(raisingKeywordsState.readRaisingKeywords().selected),
                    onKeywordChipClick = { position ->
                        onRaisingKeywordClick(keywords[position], position)
                    },
                )
            }
        }
    }

    /**
     * Reading value inside composition or snapshotFlow records the read, so a new flow value
     * triggers recomposition or a new emission.
     */
    private fun State<TrendData>.readRaisingKeywords(): TrendData = this.value

    private fun State<TrendData>.isRaisingKeywordsEmpty(): Boolean = readRaisingKeywords().items.isEmpty()

    private fun onRaisingKeywordClick(clickedItem: TrendData.KeywordGrowth, position: Int) {
        // extraInfo is one more than the chip index, so the first chip reports 1.
        onViewClick(
            EVENT_KEYWORD_BAR_CHIP_CLICK,
            extraInfo = position + 1,
            extraObject = clickedItem
        )
    }
}
