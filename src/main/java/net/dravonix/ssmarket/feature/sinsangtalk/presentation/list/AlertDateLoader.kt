/*
 * Loads the stored alert-closed date through the view model's cache refresh checker and ignores
 * the scope it is invoked with.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import kotlinx.coroutines.CoroutineScope

class AlertDateLoader(
    private val vm: SinsangTalkListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.cacheRefreshChecker.load(SinsangTalkListViewModel.KEY_SOME_CREDIT_MEMBERSHIP_ALERT_CLOSED_DATE)
    }
}
