/*
 * Merges the membership and service-list load states into one my-page update. While either state
 * is loading, it only sets refreshing and returns. Otherwise, a successful service list goes to
 * the repository. A successful membership response is unpacked into the view model's membership
 * info, and its sinsang-plus flag is saved to the session data store. The CRM unread count is then
 * fetched whether the loads succeeded or failed.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main

import x.MbsStatusResolver
import x.MembershipResponse
import x.ResourceState
import x.ServiceListResponse
import x.SessionManager

internal class SubscriptionFlowLambda(
    private val mypageViewModel: MyPageViewModel,
) : suspend (ResourceState<MembershipResponse>, ResourceState<ServiceListResponse>) -> Unit {
    override suspend fun invoke(
        membershipInfo: ResourceState<MembershipResponse>,
        services: ResourceState<ServiceListResponse>,
    ) {
        // Nothing is applied and no CRM count is fetched until both states have left loading; this
        // path never clears refreshing.
        if (membershipInfo is ResourceState.LoadingState || services is ResourceState.LoadingState) {
            mypageViewModel.setRefreshing(true)
            return
        }

        // The two success checks are independent, so a failed membership result still lets a
        // successful service list through, and the reverse also holds.
        if (services is ResourceState.SuccessState) {
            MyPageViewModel.mbsRepository(
                mypageViewModel,
            )
                .updateServiceList(services.value.content.services)
        }

        // 멤버십 정보 업데이트 성공 시
        if (membershipInfo is ResourceState.SuccessState) {
            val membershipData = membershipInfo.value.content
            val serviceData = membershipData.globalMembershipInfo

            // 스토어 이미지
            val storeLogoUrl = membershipData.storeImage

            // SinsangCash 정보 업데이트
            val totalSinsangCash = membershipData.sinsangCashBalance

            // SinsangPay 정보 업데이트
            val sinsangPayAccountNumber = membershipData.sinsangPayAccountNum
            val sinsangPayCash = membershipData.certification

            // Mbs 상태 정보 업데이트
            val mbsStatus = MbsStatusResolver.getStatus(SessionManager.dataStore())
            val globalStatus = serviceData.subscriptionStatus
            val dDay = serviceData.dDay

            // mbsStatus comes from the stored session rather than from this response, and
            // availableCouponCount is narrowed with toInt before it is passed.
            MyPageViewModel.updateMembershipInfo(
                mypageViewModel,
                storeLogoUrl,
                SessionManager.storedOptionEnabled(),
                SessionManager.savedOptionEnabled(),
                SessionManager.sessionOptionEnabled(),
                totalSinsangCash,
                sinsangPayAccountNumber,
                sinsangPayCash,
                mbsStatus,
                globalStatus,
                dDay,
                mypageViewModel.userSession(),
                membershipData.sinsangPlusActive,
                membershipData.availableCouponCount.toInt(),
            )

            // 신상플러스 활성 상태 저장
            SessionManager.dataStore().updateSinsangPlusStatus(membershipData.sinsangPlusActive)
        }

        // Reached for every non-loading pair, including pairs where both states failed.
        MyPageViewModel.fetchCrmUnreadCount(mypageViewModel)
    }
}
