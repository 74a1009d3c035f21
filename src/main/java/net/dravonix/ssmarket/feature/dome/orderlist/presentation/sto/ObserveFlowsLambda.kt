/*
 * Starts three collectors in the given scope that keep the fragment in step with view-model flows:
 * read-state changes refresh the list, selection-count changes update the selection state, and the
 * repository's count rewrites the two count labels.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.ResourceIds
import x.launch

internal class ObserveFlowsLambda(private val fragment: DomeOrderListSTOFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A collect suspends until its flow ends, so each runs in its own launched block; run in
     * sequence, the later collectors could never start.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //상태값 변화 감지
        scope.launch {
            fragment.sharedViewModel().readState
                .collect {
                    if (fragment.shouldUpdateSelection(it)) {
                        fragment.listController().refresh()
                    }
                }
        }

        //item count 변화 감지
        scope.launch {
            fragment.sharedViewModel().selectionCount
                .collect {
                    // The same shouldUpdateSelection check used for read state applies here, but
                    // only while selection is allowed.
                    if (fragment.isSelectionAllowed() && fragment.shouldUpdateSelection(it)) {
                        fragment.updateSelectionState()
                    }
                }
        }

        //orderCount, 현재 Order count 변화 감지
        scope.launch {
            fragment.viewModel().repository.countFlow().collect {
                val countText = getString(ResourceIds.string.loc_text_2530)
                // For a count of 1234, countText shows the label, a space and 1234, while
                // totalText shows getCommaNumber's formatting of it.
                fragment.binding().countText.text = "$countText ${it}"
                fragment.binding().totalText.text = getCommaNumber(it)
            }
        }
    }
}
