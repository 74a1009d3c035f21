/*
 * Contract for back-ad behaviour in a goods list: setup, impression logging and click handling.
 * Setup takes the activity, view model, list view, list name and both scroll log senders.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.StoreItem2
import java.lang.reflect.InvocationTargetException
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

// fragment에서 back ad를 쓸 때 사용되는 delegation용 interface
// by사용해서 사용가능
interface BackAdUiDelegate {
    /**
     * Declares reflection exceptions so Java callers must catch or rethrow them.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getManuallySentBackAdIndex(): Int?
    fun setManuallySentBackAdIndex(index: Int?)

    fun initBackAdUiDelegate(activity: AppCompatActivity, vm: BackAdViewModel, rvMain: RecyclerView, listName: String, logSenderV1: SendLogOnScrollListener, logSenderV2 : SendLogOnScrollListenerV2)

    /* Back AD 노출 및 Goods 클릭 관련 기능 */
    fun sendBackAdLog(sendLogListener: SendLogOnScrollListener, goodsList: List<StoreItem2>)

    /* Goods Click 관련 기능 */
    fun onGoodsListRefresh()
    fun onBackAdGoodsClick(activity: Activity, goodsItem: StoreItem2)
    /**
     * Suspending, so callable only from a coroutine; unlike the back-ad click it takes no
     * Activity.
     */
    suspend fun onGoodsClick(goodsItem: StoreItem2)

    /**
     * Overload of the first log method for the V2 scroll listener.
     */
    fun sendBackAdLog(sendLogListener: SendLogOnScrollListenerV2, goodsList: List<StoreItem2>)
}
