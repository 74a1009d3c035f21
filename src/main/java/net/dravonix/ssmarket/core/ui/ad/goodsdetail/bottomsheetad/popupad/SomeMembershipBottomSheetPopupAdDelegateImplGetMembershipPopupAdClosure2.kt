/*
 * Matches the "zzim" callback in every step except the tag: each output item gets
 * onTransact("cart") before the same empty check, which either calls onFail or stores the (type,
 * items) pair in impl and calls onSuccess.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import app.network.ResultGetSearch

/**
 * [회원전용 팝업 광고] 장바구니 추천상품 아이템을 팝업 광고 아이템으로 설정하는 함수
 */
internal class SomeMembershipBottomSheetPopupAdDelegateImplGetMembershipPopupAdClosure2(
    private val onFail: suspend (errorMsg: String) -> Unit,
    private val impl: SomeMembershipBottomSheetPopupAdDelegateImpl,
    private val type: MembershipPopupEventType,
    private val onSuccess: suspend () -> Unit,
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(result: ResultGetSearch) {
        ResultGetSearch.asInterface(result, 0)
        result.read("detailMbsRecommendedBottom")
        // 여기서 장바구니 추천상품 아이템 전처리
        result.outputItems.forEach { item ->
            item.onTransact("cart")
        }
        // The empty check runs after the tagging loop, so an empty result skips the loop and
        // leaves impl's stored value as it was.
        if (result.outputItems.isEmpty()) {
            onFail("데이터 부족")
        } else {
            impl._someMembershipBottomSheetPopupAdItems.value = Pair(type, result.outputItems)
            onSuccess()
        }
    }
}
