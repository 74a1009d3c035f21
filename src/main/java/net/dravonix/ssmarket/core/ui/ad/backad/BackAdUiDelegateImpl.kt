/*
 * Inserts a backup ad row into a three-column goods grid next to a clicked goods item, scrolls to
 * it, and keeps the visible ranges of two scroll log senders in step with the changed list.
 * initBackAdUiDelegate must run first, because every lateinit field and the lazily cast adapter
 * depend on it. Fetching happens on resume only when enough goods are listed, and stops on pause
 * or refresh. A click stores the purpose goods and clears the UI state after 250 ms. Fetched
 * states reach onBackAdFetched, and a null state leads to removeBackAdView, which shrinks the
 * logged ranges again.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.network.AdLogger as AdsLogger
import app.network.ClickLogger
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator2
import app.network.StoreItem2
import app.network.TypedValue2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.ad.backad.adapter.BackAdAdapter
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.utils.essential.common.addEventObserver

class BackAdUiDelegateImpl : BackAdUiDelegate {
    companion object {
        private const val TAG = "BackAdDelegate"

        /**
         * Used by calculateAdIndex to offset the ad from its anchor by the columns it leaves free.
         */
        private const val COLUMNS = 3 // 현재 grid 컬럼 개수
        /**
         * onResume fetches only when the adapter holds at least this many goods.
         */
        private const val REQUIRED_GOODS_COUNT = 7 // 백업 상품 가능 여부 판정에 필요한 최소 상품 개수
    }

    internal lateinit var vm: BackAdViewModel
    private lateinit var rvMain: RecyclerView
    private lateinit var listName: String
    private lateinit var logSenderV1: SendLogOnScrollListener
    private lateinit var logSenderV2: SendLogOnScrollListenerV2

    /**
     * This is cast once on first use, after init. It throws if the RecyclerView has no adapter or
     * its adapter is not a BackAdAdapter.
     */
    private val adapter by lazy { rvMain.adapter!! as BackAdAdapter }

    private var manuallySentBackAdIndex: Int? = null

    override fun getManuallySentBackAdIndex(): Int? = manuallySentBackAdIndex

    override fun setManuallySentBackAdIndex(index: Int?) {
        manuallySentBackAdIndex = index
    }

    override fun initBackAdUiDelegate(
        activity: AppCompatActivity,
        vm: BackAdViewModel,
        rvMain: RecyclerView,
        listName: String,
        logSenderV1: SendLogOnScrollListener,
        logSenderV2: SendLogOnScrollListenerV2,
    ) {
        this.vm = vm
        this.rvMain = rvMain
        this.listName = listName
        this.logSenderV1 = logSenderV1
        this.logSenderV2 = logSenderV2

        // Both calls read the fields assigned above, so they must come after them.
        initObserver(activity)
        subscribeLifecycleEvent(activity)
    }

    private fun initObserver(activity: AppCompatActivity) {
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        activity.lifecycleScope.launch(
            block = BackAdUiDelegateImplInitObserverClosure(activity, this)
        )
    }

    private fun subscribeLifecycleEvent(activity: AppCompatActivity) {
        // Clearing the job on pause means the next resume starts a new fetch rather than reusing a
        // cancelled one.
        activity.lifecycle.addEventObserver(
            onResume = {
                if (isSufficientGoodsForBackAd()) vm.tryFetchBackAd()
            },
            onPause = {
                vm.backAdFetchJob?.cancel()
                vm.backAdFetchJob = null
            }
        )
    }

    private fun isSufficientGoodsForBackAd(): Boolean {
        return (adapter.goodsCount >= REQUIRED_GOODS_COUNT)
    }

    override suspend fun onGoodsClick(goodsItem: StoreItem2) {
        vm.backAdPurposeGoods = goodsItem
        // This suspends the caller for 250 ms before the state is cleared. A null state removes
        // any ad view already shown.
        delay(250)
        vm.backAdUiState.value = null
    }

    internal fun onBackAdFetched(backAdUiState: BackAdUiState) {
        // 수신된 결과가 유효하지 않았다면 로깅만 하고 끝낸다
        if (!backAdUiState.isValid) {
            // Even an invalid result flushes both senders, so pending exposures are not lost.
            logSenderV1.sendLog()
            logSenderV2.sendLog()
            return
        }

        val position = adapter.indexOf(backAdUiState.purposeGoods)

        // The ad is inserted only while the anchor item is visible; otherwise nothing changes.
        if (rvMain.isItemVisible(position)) {
            // A null distance aborts before anything is inserted.
            val dyToScroll = rvMain.calculateDyToScroll(position)?.toInt() ?: return

            val backAdPosition = calculateAdIndex(position, backAdUiState.position)

            val backAdUiModel = TypedValue2(1717, backAdUiState)

            rvMain.stopScroll() // 관성을 사용중일 때 정지하고 scrollBy 로 점프하도록 유도함
            adapter.addItem(backAdPosition, backAdUiModel)

            // Exposure is logged at once when the ad lands inside the range already reported, or
            // when no scroll is needed because it is already on screen.
            val exposedRange = logSenderV1.exposedRange
            val isInRange = backAdPosition in exposedRange.first..exposedRange.last
            if (isInRange || dyToScroll == 0) {
                sendBackAdLog(logSenderV1, backAdUiState.goodsList)

                // 보내야 하는 범위를 확장해 넣어줍니다
                if (backAdPosition < exposedRange.first) {
                    logSenderV1.min = backAdPosition
                } else if (backAdPosition > exposedRange.last) {
                    logSenderV1.max = backAdPosition
                }
            }

            val exposedRangeV2 = logSenderV2.getExposedRange()
            val isInRangeV2 = backAdPosition in exposedRangeV2.first..exposedRangeV2.last
            if (isInRangeV2 || dyToScroll == 0) {
                // 마지막 두 아이템 이전에 들어간 경우에만 보냅니다
                if (backAdPosition < adapter.getItemCount() - 2) {
                    sendBackAdLog(logSenderV2, backAdUiState.goodsList)
                }

                // 보내야 하는 범위를 확장해 넣어줍니다
                if (backAdPosition < exposedRangeV2.first) {
                    logSenderV2.min = backAdPosition
                } else if (backAdPosition > exposedRangeV2.last) {
                    logSenderV2.max = backAdPosition
                }
            }

            // 아이템 애니메이션이 끝난 뒤 스크롤합니다
            rvMain.postOnAnimation {
                // isRunning(listener) calls the listener when the insert animation ends, or at
                // once if none is running. If there is no item animator, no scroll happens.
                rvMain.itemAnimator?.isRunning { rvMain.smoothScrollBy(0, dyToScroll) }
            }
        }
    }

    private fun calculateAdIndex(anchorPosition: Int, backAdColumnCount: Int): Int {
        // For example, an anchor at 10 with a one-column ad gives 10 + (3 − 1) = 12. This is
        // clamped to 11 when the list holds 12 items.
        return minOf(anchorPosition + (COLUMNS - backAdColumnCount), adapter.getItemCount() - 1)
    }

    override fun sendBackAdLog(sendLogListener: SendLogOnScrollListener, goodsList: List<StoreItem2>) {
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        // goodsList must hold at least three items, because indices 0 to 2 are read below.
        ExposureLogger.logExposure(screenCurrent, screenPast, listName, ArrayList(goodsList), 0, 2)

        // 상품 3개에 대한 ads 노출 로그를 전송합니다
        AdsLogger.log(screenCurrent, screenPast, goodsList[0].adInfoData, AdsLogger.EventType.IMPRESSION)
        AdsLogger.log(screenCurrent, screenPast, goodsList[1].adInfoData, AdsLogger.EventType.IMPRESSION)
        AdsLogger.log(screenCurrent, screenPast, goodsList[2].adInfoData, AdsLogger.EventType.IMPRESSION)
    }

    override fun sendBackAdLog(sendLogListener: SendLogOnScrollListenerV2, goodsList: List<StoreItem2>) {
        // Each goods item is wrapped with type 0 for the item-level exposure log.
        val typedGoodsList = goodsList.map { TypedValue2(0, it) }

        ExposureLogger.logItemExposure(
            vm.screenCurrent,
            vm.screenPast,
            ArrayList(typedGoodsList),
            0,
            2
        )
    }

    internal fun removeBackAdView() {
        // Returns without touching the senders when no ad is in the list.
        val indexOfBackAd = adapter.indexOfBackAd() ?: return

        adapter.removeItem(indexOfBackAd)

        // 백업 상품으로 인해 리스트 아이템 사이즈가 줄어든 것을 반영합니다 :)
        if (indexOfBackAd < logSenderV1.min) {
            logSenderV1.min -= 1
        }

        if (indexOfBackAd <= logSenderV1.max) {
            logSenderV1.max -= 1
        }

        if (indexOfBackAd < logSenderV2.min) {
            logSenderV2.min -= 1
        }

        if (indexOfBackAd <= logSenderV2.max) {
            logSenderV2.max -= 1
        }
    }

    override fun onBackAdGoodsClick(activity: Activity, goodsItem: StoreItem2) {
        if (goodsItem.wsIdx != 9164L) {
            GoodsDetailLauncher.openItem(activity, goodsItem)
        } else {
            GoodsDetailNavigator2.openDetail(activity, goodsItem)
        }

        // 로깅
        ClickLogger.logClick(vm.screenCurrent, vm.screenPast, listName, goodsItem)

        AdsLogger.log(vm.screenCurrent, vm.screenPast, goodsItem.adInfoData, AdsLogger.ActionType.GOODS_CLICK)

        // Clearing the purpose goods after a click means it is not reused as an anchor.
        vm.backAdPurposeGoods = null
    }

    override fun onGoodsListRefresh() {
        // The refresh cancels any pending fetch. The null state then makes the collector remove
        // the current ad view.
        vm.backAdFetchJob?.cancel()
        vm.backAdFetchJob = null

        vm.backAdPurposeGoods = null
        vm.backAdUiState.value = null
    }
}
