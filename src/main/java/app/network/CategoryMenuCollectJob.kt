/*
 * Collects the view model's VIP ad flow while the controller is at least CREATED. For each ad, it
 * dispatches the ad, fills the VIP ad adapter with its goods and then calls onVipAdLoaded.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// VIP 광고 데이터 Collect job
internal class CategoryMenuCollectJob(
    private val controller: CategoryMenuController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the lifecycle reaches CREATED again and is cancelled when
        // it drops below that state.
        controller.repeatOnLifecycle(Lifecycle.State.CREATED) {
            controller.viewModel.vipAdFlow.collect { vipAd ->
                if (vipAd.goodsList.isEmpty()) return@collect

                val args = arrayOf<Any?>(controller, vipAd)
                val first = DispatchKey.next()
                val second = DispatchKey.next()
                CategoryMenuController.dispatch(-1424815209, DispatchKey.next(), second, first, args, DispatchKey.next(), 1424815212)
                controller.vipAdAdapter.setDataOfItems(vipAd.goodsList)

                controller.onVipAdLoaded()
            }
        }
    }
}
