package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects the forecast events while the fragment's view is at least STARTED.
internal class SaveHistoryStartCollector(
    private val fragment: SinsangCashSaveForecastFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle suspends until the view lifecycle is destroyed, restarting the block on
     * each STARTED and cancelling it when the view drops below STARTED.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ForecastEventsSuspendLambda(fragment)
        )
    }
}
