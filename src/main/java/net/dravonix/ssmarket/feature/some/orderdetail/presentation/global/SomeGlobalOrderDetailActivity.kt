package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import androidx.activity.ComponentActivity
import app.network.CartContainerNavigator
import app.network.GoodsDetailNavigator
import app.network.GoodsUiModel
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator

/**
 * Buyer's global order detail screen; written from its callers (SomeOrderDetailActivityRegisterer,
 * GlobalOrderDetailListener and the Cart/Finish/GoodsDetail/Store/ReceiptUrl navigation functions),
 * with only the members they use. Navigation follows the built siblings (SomeRecentOrderContainerActivity,
 * GlobalDeliveryDetailActivity, SomeApprovalFragment). It draws no content and does not join
 * SomeGlobalOrderDetailViewModel: the screen's layout is absent, so only these navigation members stand.
 */
class SomeGlobalOrderDetailActivity : ComponentActivity() {

    fun goToCart() {
        CartContainerNavigator.open(this)
    }

    fun goToGoodsDetail(goods: GoodsUiModel) {
        GoodsDetailNavigator.navigate(this, goods.wgIdx, goods.imageUrl)
    }

    fun goToStore(store: GoodsUiModel) {
        StoreHomeNavigator.openStoreHome(this, store.wsIdx, null, 0L, null, 28)
    }

    fun goToReceiptUrl(url: String) {
        SettingsNavigator.open(context = this, url = url)
    }
}
