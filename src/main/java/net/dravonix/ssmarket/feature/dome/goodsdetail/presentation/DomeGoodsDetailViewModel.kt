/*
 * ViewModel for a seller's goods detail screen. It keeps the loaded goods in goodsDetail and reads
 * the goods index, thumbnail and comment-open flag from the saved state. It lets the screen add
 * the goods to or remove it from the top 30, mark it sold out or restocked, and build a category
 * breadcrumb. The top 30 and sale-state actions run only while no refresh is in progress. Each
 * drives the refreshing flag from its Loading, Success and Failure results, patches the cached
 * detail in place, and reports the change over RxBus and an analytics event.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import app.network.KeyedRequest as AnalyticsEvent
import app.network.CatalogSource as CartPaymentHolder
import x.CollectLambda
import x.CollectOrderFlow
import x.DomeGoodsDetailResponse
import x.GoodsDetailDelegate
import x.GoodsEventSource
import x.ReplyImageData
import app.network.OrderSource as GoodsListUseCase
import app.network.OrderSource as GoodsSaleUseCase
import app.network.CartRepository as MediaUseCase
import app.network.CatalogSource as PriorityUseCase
import net.dravonix.ssmarket.R
import app.network.ResultWrapper as ResultState
import app.network.OrderFilter as SaleStateRequest
import app.network.SaleType
import app.network.WgIndexRequest as Top30Request
import app.network.CatalogSource as Top30UseCase

/**
 * Both delegated interfaces forward their members to the injected instances, and init calls
 * attach(this) before anything else runs.
 */
class DomeGoodsDetailViewModel @Inject constructor(
    params: SavedStateHandle,
    val saleUseCase: GoodsSaleUseCase,
    val listUseCase: GoodsListUseCase,
    private val top30UseCase: Top30UseCase,
    private val mediaUseCase: MediaUseCase,
    internal val cartPaymentHolder: CartPaymentHolder,
    private val priorityUseCase: PriorityUseCase,
    private val goodsDetailDelegate: GoodsDetailDelegate,
    private val goodsEventSource: GoodsEventSource
) : BaseViewModel(params), GoodsDetailDelegate by goodsDetailDelegate, GoodsEventSource by goodsEventSource {

    /**
     * The actions read this through getValueNN and change fields of its data object in place
     * without setting a new value, so observers are not told about those changes.
     */
    val goodsDetail = MutableLiveData<DomeGoodsDetailResponse>()
    /**
     * Defaults to 0L when the saved state lacks the key. This is the id sent in every top 30 and
     * sale-state request and the first half of each RxBus pair.
     */
    private var wgIdx: Long by params.nonnull(KEY_WGIDX, 0L)
    private var goToDetailComment: Boolean by params.nonnull("goToDetailComment", false)

    private var imageUrl: String by params.nonnull("imageUrl", "")

    /** The goods shown, its thumbnail and whether its comments open at once, as the navigator hands them over. */
    val goodsIdx: Long get() = wgIdx
    val thumbnailUrl: String get() = imageUrl
    val openReplyOnStart: Boolean get() = goToDetailComment

    /** The seller's goods calls (the detail's load among them). */
    val goodsRepository: GoodsListUseCase get() = listUseCase

    /** The goods' edit, goods-up and goods-up answer, as the delegate handles them. */
    val goodsNavigator: GoodsDetailDelegate get() = goodsDetailDelegate

    /** Whether the top 30 (bookmark) button is hidden. */
    val isBookmarkHidden = MutableLiveData(false)

    /** Whether the option sold-out tooltip is still to be shown (once a screen). */
    var overlayPending = true

    /** The image page shown (the image fragment sets it) and the comments' images, when known. */
    val imageState = ImageState()

    /**
     * currentPosition starts at page 0, and replyImages stays null until comment images are known.
     */
    class ImageState {
        val currentPosition = MutableLiveData(0)
        val replyImages = MutableLiveData<ReplyImageData?>(null)
    }

    /** The url of one of the goods' images, by its index. */
    fun imageUrlOf(imageIdx: Long): String =
        goodsDetail.getValueNN().data.images.firstOrNull { it.imageIdx == imageIdx }?.imageUrl.orEmpty()
    /**
     * Backed by SavedStateHandle.getLiveData, so its value lives in the handle and is restored
     * with it.
     */
    val isDisabled: MutableLiveData<Boolean> = params.getLiveData("isDisabled", false)

    val resultText = MutableLiveData<String>()

    /**
     * Maps a batch key to a batch of goods indexes and their ids. An entry leaves the map when it
     * completes in onItemDone or when removeBatch drops it.
     */
    private val pendingBatches = HashMap<Long, PendingBatch>()

    /**
     * Written only by the coroutine started in init, which runs on the main dispatcher of
     * viewModelScope.
     */
    var canRegisterTop30 = false

    init {
        attach(this)

        viewModelScope.launch {
            // canRegisterTop30 stays false until this coroutine finishes, so early reads see
            // false.
            // The top 30 takes new goods while it holds fewer than 30 (a guess: no file gives the rule).
            canRegisterTop30 = (cartPaymentHolder.getBestGoods().first { it !is ResultState.Loading } as? ResultState.Success)?.data?.items?.let { it.size < 30 } ?: false
        }
    }

    /**
     * Sends a one-element list holding wgIdx and takes the first returned item as the new bookmark
     * index. For example, wgIdx 123 with response items [45] sets bookmarkIdx to 45 and posts the
     * pair (123, 45).
     */
    fun requestTop30() {
        if (!isRefreshing()) {
            val top30Request = Top30Request(listOf(wgIdx))
            val top30Flow = top30UseCase.getIds(top30Request)

            onEachApiInViewModelScope(top30Flow) { result ->
                when (result) {
                    ResultState.Loading -> {
                        setRefreshing(true)
                    }
                    is ResultState.Success -> {
                        setRefreshing(false)
                        val data = result.data
                        val info = goodsDetail.getValueNN().data
                        val top30Index = data.items[0]
                        info.bookmarkIdx = top30Index

                        emitEvent(AnalyticsEvent(EVENT_UPDATE_TOP_30))
                        RxBus.sendEvent("TYPE_GOOD_UPDATE_TOP30", Pair(wgIdx, goodsDetail.getValueNN().data.bookmarkIdx))

                        Toast.customToastShow(getString(R.string.toast_complete_myTop30Register))
                    }
                    is ResultState.Failure -> {
                        setRefreshing(false)
                    }
                }
            }
        } else {
            // A busy screen gets a toast instead of a queued request.
            Toast.customToastShow(getString(R.string.loc_text_816))
        }
    }

    /**
     * Deletes by the bookmark index stored on the detail, so it relies on requestTop30 or the
     * loaded detail having set it.
     */
    fun removeTop30() {
        if (!isRefreshing()) {
            val top30Index = goodsDetail.getValueNN().data.bookmarkIdx
            val top30Flow = top30UseCase.getApiResponseById(top30Index)

            onEachApiInViewModelScope(top30Flow) { result ->
                when (result) {
                    ResultState.Loading -> {
                        setRefreshing(true)
                    }
                    is ResultState.Success -> {

                        setRefreshing(false)
                        // 0L is the value this class writes once the goods is out of the top 30,
                        // and the RxBus pair carries the same 0L.
                        goodsDetail.getValueNN().data.bookmarkIdx = 0L
                        emitEvent(AnalyticsEvent(EVENT_UPDATE_TOP_30))
                        RxBus.sendEvent("TYPE_GOOD_UPDATE_TOP30", Pair(wgIdx, 0L))

                        Toast.customToastShow(getString(R.string.toast_complete_myTop30Hide))
                    }
                    is ResultState.Failure -> {
                        setRefreshing(false)
                    }
                }
            }

        } else {
            Toast.customToastShow(getString(R.string.loc_text_816))
        }
    }

    /**
     * Sends a filter request for this goods alone with the chosen SaleType. On success, RESALE
     * clears the sold-out flag on the goods and every option price, and any other type sets them
     * all.
     */
    fun updateSaleState(saleType: SaleType) {
        if (!isRefreshing()) {
            val saleStateRequest = SaleStateRequest()
            val goodsIds = ArrayList<Long>()
            goodsIds.add(wgIdx)
            saleStateRequest.type = saleType
            saleStateRequest.wgIdxs = goodsIds
            val flow = saleUseCase.submitFilter(saleStateRequest)

            onEachApiInViewModelScope(flow) { result ->
                when (result) {
                    ResultState.Loading -> {
                        setRefreshing(true)
                    }
                    is ResultState.Success -> {
                        setRefreshing(false)
                        // Checks the type stored on the request, which is the saleType passed in.
                        if (saleStateRequest.type == SaleType.RESALE) {
                            Toast.customToastShow(getString(R.string.toast_complete_restockGoods))
                            RxBus.sendEvent("TYPE_GOOD_UPDATE_SALE_STATE", Pair(wgIdx, true))
                            goodsDetail.getValueNN().data.isSoldOut = false
                            goodsDetail.getValueNN().data.optionPrices.forEach {
                                it.isSoldOut = false
                            }
                            KinesisDravonixActions.clickButton("restock", wgIdx.toString())

                        } else {
                            RxBus.sendEvent("TYPE_GOOD_UPDATE_SALE_STATE", Pair(wgIdx, false))
                            Toast.customToastShow(getString(R.string.toast_complete_soldoutGoods))
                            goodsDetail.getValueNN().data.isSoldOut = true
                            goodsDetail.getValueNN().data.optionPrices.forEach {
                                it.isSoldOut = true
                            }
                            KinesisDravonixActions.clickButton("soldout", wgIdx.toString())
                        }
                        emitEvent(AnalyticsEvent(EVENT_UPDATE_SALE_STATE))
                    }
                    is ResultState.Failure -> {
                        setRefreshing(false)
                    }
                }
            }
        } else {
            Toast.customToastShow(getString(R.string.loc_text_816))
        }
    }

    /**
     * Marks wgId done in the first batch that holds it, and does nothing if no batch does. When
     * every member of that batch is done, it sends one priority request with all of the batch's
     * ids and drops the batch. For example, a batch {10→100, 11→101} sends [100, 101] after both
     * 10 and 11 report done.
     */
    fun onItemDone(id: Long, wgId: Long) {
        // wgId가 포함된 배치 찾기
        val entry = pendingBatches.entries.firstOrNull { wgId in it.value.idMap.keys }
            ?: return

        entry.value.doneMap[wgId] = true

        // 모두 완료되었다면 실행
        if (entry.value.isComplete()) {
            runBatch(id, entry.value.idMap.values.toList())
            pendingBatches.remove(entry.key)
        }
    }

    /**
     * Drops every batch that holds wgId, not just the first.
     */
    fun removeBatch(wgId: Long) {
        pendingBatches.entries.removeAll { wgId in it.value.idMap.keys }
    }

    /**
     * The collection is launched in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    private fun runBatch(id: Long, ids: List<Long>) {
        val priorityFlow = priorityUseCase.getBestGoodsResult(Top30Request(ArrayList(ids)))
        val collectedFlow = flow(CollectOrderFlow(priorityFlow) { })
        viewModelScope.launch(block = CollectLambda(collectedFlow))
    }

    /**
     * add keeps idMap and doneMap on the same keys, and a re-added goods index is reset to not
     * done.
     */
    private class PendingBatch {
        val idMap = HashMap<Long, Long>()
        val doneMap = HashMap<Long, Boolean>()

        fun add(wgId: Long, id: Long) {
            idMap[wgId] = id
            doneMap[wgId] = false
        }

        /**
         * all() is true on an empty map, but onItemDone only reaches batches that hold at least
         * one key.
         */
        fun isComplete(): Boolean = doneMap.values.all { it }
    }

    /**
     * A positive rank fetches the category path by rank and hands it to BreadcrumbCollector.
     * Otherwise it loads the path by goodsId and joins the names of its last two entries.
     */
    internal fun updateRank(goodsId: Long, rank: Long) {
        if (rank > 0) {
            // ArrayList(...) copies the returned path into a list that the flow then sends.
            val rankFlow = channelFlow { send(ArrayList(mediaUseCase.getCategoryPath(rank).orEmpty())) }
            val collectedFlow = flow(CollectOrderFlow(rankFlow, BreadcrumbCollector(this)))
            viewModelScope.launch(block = CollectLambda(collectedFlow))
        } else {
            viewModelScope.launch {
                val path = mediaUseCase.loadCategoryPath(goodsId).orEmpty()
                // getOrNull gives null when the path has fewer than two entries. So [Food, Fruit,
                // Apple] gives "Fruit > Apple", and [Food] gives " > Food".
                val previousText = path.getOrNull(path.size - 2)?.name.orEmpty()
                val currentText = path.lastOrNull()?.name.orEmpty()
                val resultText = "$previousText > $currentText"

                // The qualified this is needed because the local resultText shadows the property.
                this@DomeGoodsDetailViewModel.resultText.value = resultText
            }
        }
    }

    /**
     * Sets the value directly with .value, which LiveData allows only on the main thread.
     */
    internal fun setResultText(value: String) {
        resultText.value = value
    }

    /**
     * The navigator must store the goods index under KEY_WGIDX for wgIdx to pick it up. The two
     * event names go out in AnalyticsEvent after successful updates.
     */
    companion object {
        private const val KEY_WGIDX = "KEY_WGIDX"
        private const val EVENT_UPDATE_TOP_30 = "EVENT_UPDATE_TOP_30"
        private const val EVENT_UPDATE_SALE_STATE = "EVENT_UPDATE_SALE_STATE"
    }

}
