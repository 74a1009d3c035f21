/*
 * Ignores the my-page result it receives and only asks the view model to fetch the CRM unread
 * count.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

import x.MyPageResult

internal class ViewModelRefreshLambda(private val mypageViewModel: MyPageViewModel) : suspend (MyPageResult) -> Unit {
    override suspend fun invoke(result: MyPageResult) {
        MyPageViewModel.fetchCrmUnreadCount(mypageViewModel)
    }
}
