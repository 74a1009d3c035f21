/*
 * Callback run with a search result: each output item gets onTransact("zzim"), then an empty list
 * calls onFail with "데이터 부족", while a non-empty list is stored in impl paired with type and
 * onSuccess follows.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import app.network.ResultGetSearch

/**
 * [회원전용 팝업 광고] 찜 추천상품 아이템을 팝업 광고 아이템으로 설정하는 함수
 */
internal class SomeMembershipBottomSheetPopupAdDelegateImplGetMembershipPopupAdClosure(
    private val onFail: suspend (errorMsg: String) -> Unit,
    private val impl: SomeMembershipBottomSheetPopupAdDelegateImpl,
    private val type: MembershipPopupEventType,
    private val onSuccess: suspend () -> Unit,
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(result: ResultGetSearch) {
        ResultGetSearch.asInterface(result, 0)
        result.read("detailMbsRecommendedBottom")
        // 여기서 찜 추천상품 아이템 전처리
        result.outputItems.forEach { item ->
            item.onTransact("zzim")
        }
        if (result.outputItems.isEmpty()) {
            onFail("데이터 부족")
        } else {
            // The pair tells readers of this value which popup type the items belong to, and it is
            // set before onSuccess so that callback sees it.
            impl._someMembershipBottomSheetPopupAdItems.value = Pair(type, result.outputItems)
            onSuccess()
        }
    }
}
