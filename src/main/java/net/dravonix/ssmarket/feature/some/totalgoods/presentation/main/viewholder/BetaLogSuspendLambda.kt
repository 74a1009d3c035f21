package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import app.network.RollingPage
import kotlinx.coroutines.CoroutineScope

internal class BetaLogSuspendLambda(
    private val holder: SomeHomeTotalTopViewHolder,
    private val index: Int,
    private val item: RollingPage.ItemPair,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The page is read when the lambda runs, not when it was created.
        val currentItem = holder.pagerBinding.viewPager.currentItem
        
        // Only log when the pager still shows the page this log was scheduled for
        if (index == currentItem) {
            // This throws if the holder has never been bound with a Status.
            holder.uploadLogForBetaTest(index, holder.status!!, item)
        }
    }
}
