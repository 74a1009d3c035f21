/*
 * Runs once per invoke and ignores its scope argument; nothing here runs again when vipAdStatus
 * later changes.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.coroutines.CoroutineScope

import app.network.AppUtils

// 썸 vip 광고 로그 업로드를 켜고, 뷰모델의 현재 상태로 어댑터를 업데이트
internal class VipAdStatusLambda(
    private val fragment: SomeHomePageTotalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before updateStatusForVipAd is called, and the status is read once at
        // call time.
        fragment.recyclerAdapter.statusForVipAd.uploadLog = true
        val recyclerAdapter = fragment.recyclerAdapter
        val someHomePage3StatusResponse = AppUtils.currentValue(fragment.viewModel.vipAdStatus)
        recyclerAdapter.updateStatusForVipAd(someHomePage3StatusResponse)
    }
}
