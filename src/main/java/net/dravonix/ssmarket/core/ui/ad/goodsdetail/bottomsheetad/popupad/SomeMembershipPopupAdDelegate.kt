/*
 * Declares the delegate contract: callers attach a BaseViewModel, set four index values, report
 * Zzim clicks and Zzim-screen entries, and observe the resulting goods list as LiveData.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.lifecycle.LiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import x.GoodsItem

interface SomeMembershipPopupAdDelegate {

    val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository
    val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd

    val someMembershipPopupAdItems: LiveData<ArrayList<GoodsItem>>
    val someMembershipPopupAdParam: PopupParam

    /**
     * The implementation runs its network request in this view model's scope, so attach it before
     * any event is reported.
     */
    fun setSomeMembershipPopupAdBaseViewModel(vm: BaseViewModel)
    /**
     * The implementation shown ignores both events while ncdIdx is below 1.
     */
    fun setSomeMembershipPopupAdParam(wgIdx: Long, wsIdx: Long, rsIdx: Long, ncdIdx: Long)

    /**
     * 신 카테고리 상품 찜 클릭 이벤트
     */
    fun onClickNewCategoryGoodsZzim(eventDate: Long = TrueTimeManager.now().time)

    /**
     * 찜 화면 진입
     */
    fun onEnterZzimScreen(eventDate: Long = TrueTimeManager.now().time)

}
