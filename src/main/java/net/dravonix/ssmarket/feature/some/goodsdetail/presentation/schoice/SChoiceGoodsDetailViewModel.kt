/*
 * Backs a goods detail screen. It reads the goods id, an optional analytics item, an image URL and
 * a comment flag from saved state, and exposes four read-only StateFlows to the UI. Page, click,
 * refresh and load-more calls go to the injected events and pay controller, which the class also
 * implements by delegation. Three suspend-function objects turn ResultState emissions into store
 * updates and the inherited isRefreshing flag: one for refresh, one for loading the goods, and one
 * for a per-item action whose success is also uploaded to analytics.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.CartUseCase
import common.ClickEvent
import common.EventMapper
import common.GoodsDetailEvents
import common.GoodsDetailInfo
import common.GoodsDetailUseCase
import common.ImageListResult
import common.PayController
import x.ResultState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable

class SChoiceGoodsDetailViewModel @Inject constructor(
    params: SavedStateHandle,
    private val goodsDetailUseCase: GoodsDetailUseCase,
    private val cartUseCase: CartUseCase,
    private val events: GoodsDetailEvents,
    private val payController: PayController,
) : BaseViewModel(params), GoodsDetailEvents by events, PayController by payController {

    /**
     * The saved-state key "gid" differs from the property name. If the key is absent, the id is 0.
     */
    val wgIdx: Long by nonnull(params, "gid", 0L)
    val ksItem: KSGoodsActionItem? by nullable(params, "KEY_KS_ITEM")
    val imageUrl: String by nonnull(params, "imageUrl", "")
    val goToDetailComment: Boolean by nonnull(params, "goToDetailComment", false)

    var hasLoaded: Boolean = false
    /**
     * Set to true by GoodsStateCollector on Success or Failure. Its delayed Loading coroutine
     * checks it, so the refresh indicator is not turned on after the load has already finished.
     */
    internal var delayElapsed = false

    /**
     * None means not started or still loading. Each collector resets its store to None on Loading,
     * so a repeated Success or Fail is seen as a new transition.
     */
    enum class ActionResult {
        None, Success, Fail
    }

    private val items = arrayListOf<GoodsDetailInfo.Section.Item>()

    internal val imageListStore: MutableStateFlow<ImageListResult.ImageList?> = MutableStateFlow(null)
    val imageList: StateFlow<ImageListResult.ImageList?> = imageListStore.asStateFlow()

    /**
     * In the shown collectors, only GoodsStateCollector writes this store, and only with a
     * Failure's value.
     */
    internal val goodsStore: MutableStateFlow<ImageListResult?> = MutableStateFlow(null)
    val goods: StateFlow<ImageListResult?> = goodsStore.asStateFlow()

    internal val refreshStore: MutableStateFlow<ActionResult> = MutableStateFlow(ActionResult.None)
    val refreshResult: StateFlow<ActionResult> = refreshStore.asStateFlow()

    internal val goodsActionStore: MutableStateFlow<ActionResult> = MutableStateFlow(ActionResult.None)
    val goodsActionResult: StateFlow<ActionResult> = goodsActionStore.asStateFlow()

    override fun setPage(page: Int) {
        events.setPage(page)
    }

    override fun refresh() {
        payController.refresh()
    }
    override fun onClick(event: ClickEvent) {
        events.onClick(event)
    }
    override fun loadMore() {
        payController.loadMore()
    }

    /**
     * Passed as a suspend function to whatever collects refresh states. It sets isRefreshing and
     * refreshStore together for each state, and any other state is ignored.
     */
    inner class RefreshStateCollector : suspend (ResultState<*>) -> Unit {
        override suspend fun invoke(state: ResultState<*>) {
            when (state) {
                ResultState.Loading -> {
                    isRefreshing = true
                    refreshStore.update { ActionResult.None }
                }
                is ResultState.Success -> {
                    isRefreshing = false
                    refreshStore.update { ActionResult.Success }
                }
                is ResultState.Failure -> {
                    isRefreshing = false
                    refreshStore.update { ActionResult.Fail }
                }
                else -> Unit
            }
        }
    }

    inner class GoodsStateCollector : suspend (ResultState<ImageListResult>) -> Unit {
        override suspend fun invoke(state: ResultState<ImageListResult>) {
            when (state) {
                is ResultState.Loading -> {
                    // Show the refresh indicator only when loading takes longer than 500 ms
                    viewModelScope.launch {
                        // Suppose Success arrives at 300 ms. delayElapsed is then true, so the
                        // indicator never appears. If Success arrives at 800 ms, the indicator
                        // turns on at 500 ms and is cleared at 800 ms.
                        delay(500L)
                        if (delayElapsed.not()) {
                            isRefreshing = true
                        }
                    }
                }
                is ResultState.Success -> {
                    delayElapsed = true
                    isRefreshing = false
                    state.value.imageList.also {
                        imageListStore.update { _ -> it }
                        // The loaded list is fed back through onClick as a click event. This
                        // reaches events.onClick like a user click.
                        val clickEvent = EventMapper.toClickEvent(it, true)
                        onClick(clickEvent)
                        // This changes the shared ksItem in place. Later uploadAction calls
                        // therefore carry the index of the loaded list. If no analytics item was
                        // passed, nothing is recorded.
                        ksItem?.apply {
                            wsIdx = "9164"
                            cdIdx = it.index.toString()
                        }
                    }
                }
                is ResultState.Failure -> {
                    delayElapsed = true
                    isRefreshing = false
                    goodsStore.update { _ -> state.value }
                }
                else -> Unit
            }
        }
    }

    /**
     * Created once for each action with the target selection state. imageList.selected changes
     * only on Success, so a failed action leaves the previous selection.
     */
    inner class GoodsActionTracker(
        private val imageList: ImageListResult.ImageList,
        private val actionTo: Boolean,
        private val moveTo: KinesisGoodsAction.GoodsAction
    ) : suspend (ResultState<*>) -> Unit {
        override suspend fun invoke(state: ResultState<*>) {
            when (state) {
                is ResultState.Loading -> {
                    goodsActionStore.update { ActionResult.None }
                }
                is ResultState.Success -> {
                    imageList.selected = actionTo

                    goodsActionStore.update { ActionResult.Success }
                    // The upload runs after the success result is published. It sends the possibly
                    // null ksItem together with the current and past screens.
                    KinesisGoodsAction.uploadAction(
                        screenCurrent,
                        screenPast,
                        ksItem,
                        moveTo
                    )
                }
                is ResultState.Failure -> {
                    goodsActionStore.update { ActionResult.Fail }
                }
                else -> Unit
            }
        }
    }

}
