/*
 * While the fragment is at least CREATED, collects the view model's current-tab flow and calls
 * subscribeUI when the recommend tab is selected and event 1 arrives.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RepeatingCollector(private val fragment: SomeRecommendStoreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled when the lifecycle drops below CREATED and runs again from the
        // start on return.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                fragment.someStoreMenuViewModel.currentTab().collect { event ->
                    // React only to event 1, and only while sending is wanted.
                    if (fragment.isRecommendTabSelected() && event == 1) {
                        fragment.subscribeUI()
                    }
                }
            }
        }
    }
}
