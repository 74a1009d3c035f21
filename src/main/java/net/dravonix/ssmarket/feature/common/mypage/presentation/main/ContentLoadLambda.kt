/*
 * Applies a my-page result: saves its membership status to the session data store, passes its
 * content to the view model, refreshes membership info unless the stored status resolves to
 * NOT_JOINED, then fetches the CRM unread count.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import x.MbsStatusResolver
import x.MyPageResult
import x.SessionManager

internal class ContentLoadLambda(private val mypageViewModel: MyPageViewModel) : suspend (MyPageResult) -> Unit {
    override suspend fun invoke(mypageResponse: MyPageResult) {
        val content = mypageResponse.content
        // Saved first, since the NOT_JOINED check below reads the same data store.
        SessionManager.dataStore().updateMembershipStatus(content.membershipStatus)

        // An empty plan name gives false for the plan flag; parcel counts as available only when
        // isParcelAvailable equals 1, so 0 or 2 both give false.
        MyPageViewModel.updateContent(
            mypageViewModel,
            content.storeImage,
            content.sinsangCashBalance,
            content.sinsangPayAccountNum,
            content.balance,
            content.certification,
            content.currentMembershipPlan.name.isNotEmpty(),
            content.currentMembershipPlan.name,
            content.pushMode,
            content.isParcelAvailable == 1,
            content.parcelCharge.toLong(),
            mypageViewModel.userSession(),
        )

        if (MbsStatusResolver.getStatus(SessionManager.dataStore()) != MbsStatus.NOT_JOINED) {
            MyPageViewModel.updateMbsInfo(mypageViewModel)
        }

        MyPageViewModel.fetchCrmUnreadCount(mypageViewModel)
    }
}
