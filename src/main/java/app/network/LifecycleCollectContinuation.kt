package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a suspend block taking a CoroutineScope; the scope argument goes unused.
 */
internal class LifecycleCollectContinuation(
    private val fragment: StoreOrderCartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block starts each time the fragment reaches CREATED and is cancelled when it drops
        // below, so collection restarts instead of piling up.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Input passes through throttle(300L), then PairSuspendLambda.
            FlowCatch(
                FlowMap(
                    fragment.viewModel().inputFlow().throttle(300L),
                    PairSuspendLambda(fragment)
                )
            ) { _, _ ->
                // Any failure upstream is reported to the user as a snackbar.
                fragment.viewModel().emitSnackBar(StringIds.loc_text_1393)
            }.collect(DiscardingCollector)
        }
    }
}
