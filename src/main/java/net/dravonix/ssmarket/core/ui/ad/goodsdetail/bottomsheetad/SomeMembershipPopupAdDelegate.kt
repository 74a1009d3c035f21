/*
 * Declares what an implementer supplies for a membership popup ad: two repositories, a popup
 * parameter, an observable list of ad goods items, a setter taking four indexes, two event hooks
 * and a base view model hookup.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.SomeMembershipPopupAdRepository
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

import common.BrandAdGoodsItem
import common.ObservableValue

/**
 * 멤버십 팝업 광고 Delegate
 */
interface SomeMembershipPopupAdDelegate {
    val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd
    val someMembershipPopupAdParam: PopupParam // 팝업 광고 Parameter
    val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository
    val someMembershipPopupAdItems: ObservableValue<ArrayList<BrandAdGoodsItem>> // 팝업 광고 item

    fun setSomeMembershipPopupAdParam(wgIdx: Long, wsIdx: Long, rsIdx: Long, ncdIdx: Long)
    /**
     * Kotlin evaluates the default at each call, so omitting eventDate stamps the event with
     * TrueTimeManager's time at that moment; the next hook shares this default.
     */
    fun onEnterZzimScreen(eventDate: Long = TrueTimeManager.now().time) // 찜 화면 진입 시
    fun onClickNewCategoryGoodsZzim(eventDate: Long = TrueTimeManager.now().time) // 신상품 카테고리 상품 찜 눌렀을 때
    fun setSomeMembershipPopupAdBaseViewModel(vm: BaseViewModel)
}
