/*
 * A suspend block that runs collectAllBlock each time the fragment reaches CREATED, and its
 * coroutines are cancelled when the lifecycle falls below that state.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollectBlock(
    private val fragment: DomeMyTradeListPage2Fragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectAllBlock(fragment)
        }
    }
}
