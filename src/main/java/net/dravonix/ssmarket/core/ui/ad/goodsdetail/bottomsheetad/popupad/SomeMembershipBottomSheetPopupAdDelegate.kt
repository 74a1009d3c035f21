/*
 * Declares what a membership popup ad delegate must provide: two repositories, the current
 * PopupParam, and a LiveData that pairs a MembershipPopupEventType with the StoreItem2 list to
 * show. The base view model and the parameters are set through the two setters. The two suspend
 * handlers react to cart-add and zzim events.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.lifecycle.LiveData
import app.network.StoreItem2
import app.network.TimeSyncManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository

/**
 * 멤버십 광고 바텀시트 팝업 Delegate
 */
interface SomeMembershipBottomSheetPopupAdDelegate {
    val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd
    val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository
    val someMembershipBottomSheetPopupAdParam: PopupParam
    val someMembershipBottomSheetPopupAdItems: LiveData<Pair<MembershipPopupEventType, ArrayList<StoreItem2>>>

    fun setSomeMembershipBottomSheetPopupAdBaseViewModel(mainViewModel: BaseViewModel)
    fun setSomeMembershipBottomSheetPopupAdParam(wgIdx: Long, wsIdx: Long, ncdIdx: Long, price: Long)

    /**
     * eventDate defaults to the synced clock's current time, read at each call, and onResult
     * defaults to a no-op.
     */
    suspend fun onCartAddNewCategoryGoods (
        eventDate: Long = TimeSyncManager.now().time,
        onResult: suspend (Boolean) -> Unit = {}
    )

    suspend fun onClickZzimNewCategoryGoods (
        eventDate: Long = TimeSyncManager.now().time,
        onResult: suspend (Boolean) -> Unit = {}
    )
}
