/*
 * Shows a paged, filterable history list in a RecyclerView with pull-to-refresh, backed by a view
 * model that holds the paging state and publishes items and errors through LiveData. onCreate
 * builds the adapter, attaches the scroll listeners, binds the filter tabs and observers, and only
 * then calls vm.fetch. A tab tap goes through applyFilter, which updates the shared
 * selectedFilter, the tab highlight and vm.historyType, then calls onRefresh to reset paging to
 * page 1 and fetch again. Horizontal scrolling of the tab menu is pushed into subject, debounced,
 * and handled on the main thread, while "SCROLL_X" bus events move the menu to a given offset.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString as getResString
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangcashHistoryBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.adapter.SomeSinsangCashHistoryRecyclerAdapter
import x.AndroidSchedulers
import x.AppResources
import app.network.BaseActivity
import x.EventSubject
import x.Functions
import app.network.Inject
import x.ObservableSubscribeOn
import x.Schedulers
import app.network.SessionChecker
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.delay

/**
 *  description : 신상캐시 사용내역
 */
class SomeSinsangCashHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * A single formatter held in the companion, so every instance of the screen uses the same
         * object; the pattern gives a four-digit year and two-digit month and day joined by
         * hyphens.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.KOREA
        )
    }

    override val screenName: String = "소매_신상캐시_사용내역"
    /**
     * ViewModelLazy builds the view model on first access, so the first read of vm inside onCreate
     * is what creates it.
     */
    override val vm: SomeSinsangCashHistoryViewModel by ViewModelLazy(
        SomeSinsangCashHistoryViewModel::class,
        SomeSinsangCashHistoryActivityClosure5(this),
        SomeSinsangCashHistoryActivityClosure3(this),
        SomeSinsangCashHistoryActivityClosure10(this)
    )
    override val bindingInflater: (LayoutInflater) -> ActivitySomeSinsangcashHistoryBinding get() = ActivitySomeSinsangcashHistoryBinding::inflate
    override val screenCode: String?
        get() = null

    /* ON SCROLL LISTENER */

    private lateinit var scrollVisibilityListener: RecyclerView.OnScrollListener

    /**
     * Assigned in onCreate, so onRefresh and applyFilter must not run before onCreate or they
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeSinsangCashHistoryRecyclerAdapter
    lateinit var fetchScrollListener: FetchOnScrollListener
    /**
     * Recomputed on every pre-draw pass as the offset of the refresh layout's first child, clamped
     * at zero.
     */
    private var paddingTop = 0
    @Inject override lateinit var sessionChecker: SessionChecker

    /* LIFECYCLE FUNCTIONS */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this,
            actionBar,
            getResString(AppResources.string.loc_text_1788),
            false)

        /* 어댑터 초기화 및 스크롤 리스너 동작 정의 */
        adapter = SomeSinsangCashHistoryRecyclerAdapter(
            this@SomeSinsangCashHistoryActivity,
            this,
            vm as RecyclerListener
        )

        // One layout manager is shared by the RecyclerView setup and both scroll listeners, so
        // they all read the same scroll positions.
        LinearLayoutManager(this@SomeSinsangCashHistoryActivity).let {
            fetchScrollListener = FetchScrollListener(it, this, adapter)

            (getBinding() as ActivitySomeSinsangcashHistoryBinding).apply {

                /* 초기화 */

                ViewFlowerUtil.initRecyclerView(recyclerView, adapter, it, true)
                // The activity is passed as the refresh listener, so a pull gesture ends up in
                // onRefresh.
                ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, AppResources.color.primary01, 200, this@SomeSinsangCashHistoryActivity)
                scrollVisibilityListener = ScrollVisibilityListener(this, it)

                /* 리스너 */

                recyclerView.addOnScrollListener(fetchScrollListener)
                recyclerView.addOnScrollListener(scrollVisibilityListener)

                // Every scroll step of the tab strip stores its X offset in selectedFilter.index
                // and emits it to subject; the debounce further down reduces a burst of these to
                // one value.
                menu.horizontalScrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    selectedFilter.index = scrollX
                    subject.onNext(scrollX)
                }

                /* PADDING COLLAPSE */

                val child = swipeRefreshLayout.getChildAt(0)
                // Runs before every frame, so the padding follows the child's position; returning
                // true lets the draw go ahead.
                child.viewTreeObserver.addOnPreDrawListener {
                    paddingTop = child.top - swipeRefreshLayout.top

                    if (paddingTop < 0) paddingTop = 0
                    // Example: child.top 150 and layout top 0 give padding 150, which is applied;
                    // a negative result becomes 0; an offset of exactly 200 leaves the current
                    // padding unchanged.
                    if (paddingTop != 200) {
                        recyclerView.setPadding(0, paddingTop, 0, 0)
                    }
                    true
                }
            }.menu.run {
                // The All tab starts selected to match the initial name of selectedFilter.
                with(tvAll) {
                    isSelected = true
                    setOnClickListener { selectAll() }
                }
                tvTransfer.setOnClickListener { selectTransfer() }
                tvExpire.setOnClickListener { selectExpire() }
                tvRefund.setOnClickListener { selectRefund() }
                tvCharge.setOnClickListener { selectCharge() }
                tvDischarge.setOnClickListener { selectDischarge() }
                tvSave.setOnClickListener { selectSave() }
                tvWithdraw.setOnClickListener { selectWithdraw() }
            }

            //Event Flow Observing
            with(vm) {
                // Both observers use the activity as lifecycle owner, so updates stop once it is
                // destroyed.
                itemsLiveData.observe(requireActivity(), ObserverAdapter(SomeSinsangCashHistoryActivityClosure2(this, this@SomeSinsangCashHistoryActivity)))
                errorLiveData.observe(requireActivity(), ObserverAdapter(SomeSinsangCashHistoryActivityClosure(this@SomeSinsangCashHistoryActivity)))
            }


            //디바운싱 처리
            val debounced = subject.debounce(500L, TimeUnit.MILLISECONDS)
            // Debounce emits a value only after 500 ms pass with no newer one: scroll offsets sent
            // at 0, 100 and 200 ms produce a single emission of the last offset at about 700 ms.
            val scheduler = Schedulers.computation() ?: throw NullPointerException("scheduler is null")
            val onDebounced = SomeSinsangCashHistoryActivityClosure4(this)
            // The chain runs on the computation scheduler but delivers on the main thread, so the
            // handler may touch views, and it is added to customCompositeDisposable.
            customCompositeDisposable.add(ObservableSubscribeOn(debounced, scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDebounced(it) }, Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, Functions.emptyConsumer()))

            // The payload is cast to Int, so posting any other type under this key throws
            // ClassCastException.
            RxBus.register("SCROLL_X", lifecycle){
                (getBinding() as ActivitySomeSinsangcashHistoryBinding).menu.horizontalScrollView.scrollX = it as Int
            }

            // Called after the observers are registered so the first result reaches them.
            vm.fetch()
        }
    }


    /* OVERRIDE FUNCTIONS */

    override fun onRefresh() {
        /* 새로고침 */
        with(vm) {
            // Resets paging so the next fetch starts over from page 1 instead of appending.
            hasNext = false
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            page = 1
        }

        // The adapter is reset before the padding animation and the fetch, so the new result is
        // not merged with old rows.
        adapter.setStatusViewHolderSuccessUndo()
        adapter.retain()
        animatePaddingTop()
        vm.fetch()
    }


    /**
     * Removes both scroll listeners before the base class tears the screen down.
     */
    override fun onDestroy() {
        (getBinding() as ActivitySomeSinsangcashHistoryBinding).recyclerView.clearOnScrollListeners()
        super.onDestroy()
    }

    /* APP-CUSTOM FUNCTIONS */

    private fun animatePaddingTop() {
        // 상단 패딩을 350에서 30씩 줄여 0 이하가 될 때까지 단계적으로 적용
        var padding = 350
        // Deferred with post; if the list has no top padding it stops at once, otherwise it steps
        // 12 times from 320 down to -10, waiting 10 ms between steps.
        post {
            (getBinding() as ActivitySomeSinsangcashHistoryBinding).run {
                val recycler = recyclerView
                val gapCount = 30
                if (recycler.paddingTop == 0) return@post

                do {
                    padding -= gapCount
                    recycler.setPadding(0, padding, 0, 0)
                    delay(10L)
                } while (padding > 0)
            }
        }
    }

    /**
     * 선택한 필터를 메뉴와 내역 유형에 반영하고 목록을 새로고침한다.
     */
    private fun applyFilter(filter: String) {
        // Tapping the tab that is already active does nothing, so it triggers no refetch.
        if (selectedFilter.name == filter) {
            return
        }

        selectedFilter.name = filter

        with((getBinding() as ActivitySomeSinsangcashHistoryBinding).menu) {
            // A tab is highlighted only when its visible text equals the filter string exactly, so
            // labels and string resources must match.
            tvAll.isSelected = tvAll.text.toString() == filter
            tvTransfer.isSelected = tvTransfer.text.toString() == filter
            tvExpire.isSelected = tvExpire.text.toString() == filter
            tvRefund.isSelected = tvRefund.text.toString() == filter
            tvCharge.isSelected = tvCharge.text.toString() == filter
            tvDischarge.isSelected = tvDischarge.text.toString() == filter
            tvSave.isSelected = tvSave.text.toString() == filter
            tvWithdraw.isSelected = tvWithdraw.text.toString() == filter
        }

        // Turns the label into the type code sent with the fetch; any label not listed maps to
        // "ALL".
        vm.historyType = when (filter) {
            getString(AppResources.string.loc_text_2837) -> "CHARGE"
            getString(AppResources.string.loc_text_1278) -> "DISCHARGE"
            getString(AppResources.string.loc_text_2413) -> "SAVE"
            getString(AppResources.string.loc_text_3116) -> "WITHDRAW"
            getString(AppResources.string.loc_text_3088) -> "REFUND"
            getString(AppResources.string.loc_text_1587) -> "EXPIRE"
            getString(AppResources.string.loc_text_1594) -> "TRANSFER"
            else -> "ALL"
        }

        if (vm.historyType.isEmpty()) {
            vm.historyType = "ALL"
        }

        // The refresh runs before the adapter gets the new filter, and it uses the historyType set
        // above.
        onRefresh()
        adapter.updateCashType(selectedFilter)
    }

    /* INNER CLASS */

    /**
     * @desc 선택된 필터 정보 저장
     */
    class SelectedFilter(var name: String) {
        /**
         * Last horizontal scroll offset of the tab strip, written by the scroll listener in
         * onCreate.
         */
        var index = 0
    }

    /**
     * Starts with the same string that selectAll passes, so tapping All on a fresh screen returns
     * early in applyFilter.
     */
    private val selectedFilter = SelectedFilter(getResString(AppResources.string.loc_text_2436))
    lateinit var placeholder: Void
    /**
     * Carries tab-strip scroll offsets from the scroll listener to the debounced subscription set
     * up in onCreate.
     */
    private val subject: EventSubject<Int> = EventSubject.create()

    /**
     * Each select function passes one string resource to applyFilter; the same resource must
     * appear in its when mapping or the filter falls back to "ALL".
     */
    private fun SomeSinsangCashHistoryActivity.selectAll() {
        applyFilter(getString(AppResources.string.loc_text_2436))
    }

    private fun SomeSinsangCashHistoryActivity.selectDischarge() {
        applyFilter(getString(AppResources.string.loc_text_1278))
    }

    private fun SomeSinsangCashHistoryActivity.selectSave() {
        applyFilter(getString(AppResources.string.loc_text_2413))
    }

    private fun SomeSinsangCashHistoryActivity.selectWithdraw() {
        applyFilter(getString(AppResources.string.loc_text_3116))
    }

    private fun SomeSinsangCashHistoryActivity.selectRefund() {
        applyFilter(getString(AppResources.string.loc_text_3088))
    }

    private fun SomeSinsangCashHistoryActivity.selectExpire() {
        applyFilter(getString(AppResources.string.loc_text_1587))
    }

    private fun SomeSinsangCashHistoryActivity.selectTransfer() {
        applyFilter(getString(AppResources.string.loc_text_1594))
    }

    private fun SomeSinsangCashHistoryActivity.selectCharge() {
        applyFilter(getString(AppResources.string.loc_text_2837))
    }

}
