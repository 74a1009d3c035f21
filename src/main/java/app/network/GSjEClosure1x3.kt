/*
 * Collects the fragment's approvalStatus flow until cancelled, and calls onTabChanged with the
 * current tab each time the activity tab and the emitted value both equal 2.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class GSjEClosure1x3(
    private val fragment: MyStoreFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.storeMenuViewModel.approvalStatus.collect { count ->
            // Re-sends the selected tab once both statuses report 2
            if (fragment.activityViewModel.selectedTab.value == 2 && count == 2) {
                fragment.myStoreViewModel.onTabChanged(fragment.myStoreViewModel.selectedTab())
            }
        }
    }
}
