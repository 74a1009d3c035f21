/*
 * Turns list request states into UI state. Loading switches refreshing on. Success and Failure
 * both switch it off and post their data, which may be null, to noticeListOf. Because this sets
 * LiveData.value, it has to run on the main thread.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list

import app.network.AnnouncementList
import app.network.ResultWrapper

internal class NoticeStateCollector(
    private val viewModel: DomeMyStoreNoticeViewModel
) : suspend (ResultWrapper<*>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> {
                viewModel.setRefreshing(true)
            }
            is ResultWrapper.Success<*> -> {
                val noticeList = result.data as AnnouncementList?
                viewModel.setRefreshing(false)
                viewModel.noticeListOf.value = noticeList
            }
            is ResultWrapper.Failure<*> -> {
                // A failure with no data posts null, so observers of noticeListOf must accept
                // null.
                val noticeList = result.data as AnnouncementList?
                viewModel.setRefreshing(false)
                viewModel.noticeListOf.value = noticeList
            }
        }
    }
}
