/*
 * Starts the goods detail screen's flow collectors and shows the membership bottom sheet ad
 * whenever the view model publishes popup items. Six collectors, each built on the same activity,
 * are launched in the given scope. After that, an observer tied to the activity's lifecycle
 * watches the popup items, a pair whose first value is the popup event type and whose second is
 * the ad item list.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.CoroutineScope
import app.network.Logger3
import app.network.launch
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdFragment

class MembershipPopupCollector(private val activity: SomeGoodsDetailActivity) {

    suspend fun collect(coroutineScope: CoroutineScope) {
        coroutineScope.launch { SomeGoodsDetailNoticeFlowCollector(activity).collect() }
        coroutineScope.launch { SomeGoodsDetailRecommendFlowCollector(activity).collect() }
        coroutineScope.launch { SomeGoodsDetailItemFlowCollector(activity).collect() }
        coroutineScope.launch { SomeGoodsDetailCategoryFlowCollector(activity).collect() }
        coroutineScope.launch { SomeGoodsDetailEventFlowCollector(activity).collect() }
        coroutineScope.launch { SomeGoodsDetailBannerFlowCollector(activity).collect() }
        // 팝업 이벤트 타입과 광고 아이템 목록이 도착하면 멤버십 팝업을 띄운다
        activity.viewModel.popupTagItemsLiveData.observe(
            activity.requireActivity(),
            ObserverAdapter { someMembershipPopupAdItems ->
                Logger3.debug(
                    activity.logTag,
                    "someMembershipPopupAdItems 도착!! : ${someMembershipPopupAdItems.second.size}"
                )

                // Each emission builds a new fragment. If the product has no images the image url
                // is empty, and a null cart flag counts as false.
                val fragment = SomeMembershipBottomSheetPopupAdFragment.newInstance(
                    someMembershipPopupAdItems.first,
                    activity.viewModel.touchX,
                    activity.viewModel.screenInfo.screenWidth,
                    activity.viewModel.goodsDetailInfo.images.firstOrNull()?.url ?: "",
                    someMembershipPopupAdItems.second,
                    activity.actionBarHelper.openSSDCart ?: false
                )
                // Allowing state loss lets the sheet appear even after the activity has saved its
                // state, where a plain show would throw.
                fragment.showAllowingStateLoss(
                    activity.supportFragmentManager,
                    SomeMembershipBottomSheetPopupAdFragment.tag
                )
            }
        )
    }
}
