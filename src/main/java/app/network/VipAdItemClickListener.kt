/*
 * Handles clicks on VIP ad goods. A position outside the adapter's items is dispatched with the
 * controller. A valid position sends a goods-click log and two ad tracking logs, then opens the
 * goods detail screen.
 */
package app.network

import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.adapter.SomeVipAdHorizontalRecyclerAdapter

/**
 * VIP 광고 상품 클릭 리스너
 */
class VipAdItemClickListener internal constructor(private val controller: CategoryMenuController) :
    SomeVipAdHorizontalRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val size = controller.vipAdAdapter.items.size
        // The bound comes from the adapter's items, but the item is read from the view model
        // state, so the two lists must match. With 3 items, position 3 is dispatched and returns,
        // while position 2 goes on.
        if (position >= size) {
            val args = arrayOf<Any?>(controller)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            CategoryMenuController.dispatch(-1819071929, DispatchKey.next(), second, first, args, DispatchKey.next(), 1819071930)
            return
        }
        val vipAd = controller.viewModel.vipAdUiState.current().vipAd
        val adInfo = vipAd.goodsList[position]

        // All three logs use the view model's current and past screens and are sent before the
        // detail screen is launched.
        GoodsClickLogger.sendLog(controller.viewModel.screenCurrent, controller.viewModel.screenPast, null, adInfo)
        AdLogger.sendTrackingLog(controller.viewModel.screenCurrent, controller.viewModel.screenPast, adInfo.adInfoData, AdLogger.EventType.GOODS_CLICK_WGIDX)
        AdLogger.sendTrackingLog(controller.viewModel.screenCurrent, controller.viewModel.screenPast, vipAd.displayLogApiVoList, AdLogger.EventType.GOODS_CLICK)

        GoodsDetailLauncher.launch(controller.requireActivity(), adInfo)
    }
}
