// Stand-in for the back-ad delegate (BackAdUiDelegateImpl of src/main/java, an ad service piece
// that is not rebuilt here): no back ad is ever asked for, so none is shown, logged or tapped.
package net.dravonix.ssmarket.core.ui.ad.backad

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.StoreItem2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class BackAdUiDelegateImpl : BackAdUiDelegate {
    private var manuallySentBackAdIndex: Int? = null

    override fun getManuallySentBackAdIndex(): Int? = manuallySentBackAdIndex

    override fun setManuallySentBackAdIndex(index: Int?) {
        manuallySentBackAdIndex = index
    }

    override fun initBackAdUiDelegate(
        activity: AppCompatActivity,
        vm: BaseViewModel,
        rvMain: RecyclerView,
        listName: String,
        logSenderV1: SendLogOnScrollListener,
        logSenderV2: SendLogOnScrollListenerV2,
    ) = Unit

    override fun sendBackAdLog(sendLogListener: SendLogOnScrollListener, goodsList: List<StoreItem2>) = Unit

    override fun sendBackAdLog(sendLogListener: SendLogOnScrollListenerV2, goodsList: List<StoreItem2>) = Unit

    override fun onGoodsListRefresh() = Unit

    override fun onBackAdGoodsClick(activity: Activity, goodsItem: StoreItem2) = Unit

    override suspend fun onGoodsClick(goodsItem: StoreItem2) = Unit
}
