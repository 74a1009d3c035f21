/*
 * Suspending block that ties collection of the view model's event flow to the activity lifecycle,
 * handing each event to BuildingKeyCollector.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// 内部类：生命周期收集器
internal class LifecycleCollector(private val activity: GoodsListBuildingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = activity as LifecycleOwner
        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when the state drops below. It suspends until the lifecycle is destroyed, so events are
        // handled only while the screen is started.
        owner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                val eventFlow = activity.vm.eventFlow
                eventFlow.collect(BuildingKeyCollector<KeyedRequest>(activity))
            }
        )
    }
}
