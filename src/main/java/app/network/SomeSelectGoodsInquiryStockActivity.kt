/*
 * Hosts a Compose screen that lets the user search, filter and pick goods, with all search and
 * filter state held in a view model. onCreate subscribes to the view model's events and starts the
 * first load. ComposeContent then collects the search state, filter state and refresh flag and
 * passes them to the screen along with callbacks. Results from the input launcher bring a query
 * and sub item back into the view model, which then resets and searches again. Every filter bar
 * action that changes the filters ends in a new search.
 */
package app.network

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel

class SomeSelectGoodsInquiryStockActivity : InjectableActivity3() {

    override val vm: BaseViewModel get() = viewModel
    override val screenName: String = "소매_신상톡_재고문의_상품선택"
    override val screenCode : String? = null

    private val viewModel by viewModels<SomeSelectGoodsInquiryStockViewModel>()

    /* ---------------- ActivityResult ---------------- */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            when (res.resultCode) {
                // On success the returned string becomes the query, or empty if absent, and the
                // sub id defaults to 0. Reset runs after both are set and before search, so the
                // search uses the new values. Any other result only updates the sub item when data
                // is present and starts no search.
                Activity.RESULT_OK ->
                    res.data?.let { data ->
                        val baseId = data.getStringExtra("KEY_RESULT").orEmpty()
                        val subId = data.getIntExtra("KEY_RESULT_SUB", 0)
                        viewModel.run {
                            setQuery(baseId)
                            selectSubItem(subId)
                            reset()
                            search()
                        }
                    }

                else ->
                    res.data?.getIntExtra("KEY_RESULT_SUB", 0)
                        ?.let { subId ->
                            viewModel.selectSubItem(subId)
                        }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is registered before load is called and is bound to the activity's lifecycle
        // scope.
        viewModel.eventFlow.onEachInLifecycleScope(defaultEventHandler)
        viewModel.load()
    }

    @Composable
    override fun ComposeContent() {


        val state = viewModel.searchState.collectAsState()
        val state2 = viewModel.stateHolder.collectAsState()
        // This list state is handed to the filter bar as its scroll state, so the bar can follow
        // the list.
        val stickyState = rememberNormalFilterBarState(viewModel)
        // The flag reads false until the LiveData first emits.
        val bvm = viewModel.ldIsRefreshing.observeAsState(false)

        SelectGoodsInquiryStockScreen(
            state = state.value,
            onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            isRefreshing = bvm.value,
            onRefresh = ::onRefresh,
            onReload = ::fetch,
            onClickWriteMsg = ::openInput,
            onClearQuery = ::clearQuery,
            onItemClick = viewModel::selectItem,
            getRepStock = ::checkStock,
            boxContent = boxContent(stickyState, state2)
        )
    }

    // Filter bar shown inside the screen's box, bound to the list scroll state and the filter state.
    private fun boxContent(
        scrollState: LazyListState,
        filterState: State<UsageSummary>,
    ): @Composable BoxScope.() -> Unit {
        return {
            NormalFilterBar(
                state = filterState.value,
                scrollState = scrollState,
                selectedIds = viewModel.selectedIds(),
                onClickMainCategory = {
                    viewModel.show(
                        supportFragmentManager = supportFragmentManager, screenName = screenName, scope = lifecycleScope,
                        onRefresh = { viewModel.isRefreshing = it},
                        apply = { applyAll(); viewModel.search() }
                    )
                },
                onClickSubCategory = { option ->
                    if (!viewModel.isRefreshing) {
                        viewModel.selectOption(option)
                        viewModel.search()
                    }
                },
                onClickFilter = { group ->
                    viewModel.show(supportFragmentManager, screenName, group, lifecycleScope,
                        onRefresh = { viewModel.isRefreshing = it},
                        apply = { applyAll(); viewModel.search() })
                },
                onClickReset = {
                    viewModel.dismiss()
                    viewModel.search()
                },
            )
        }
    }

    /* ---------------- helpers ---------------- */
    private fun applyAll() {
        // Logs a snapshot of the current filter state. Both dialog apply callbacks call this just
        // before searching.
        AnalyticsLogger2.log("applyAll", ParamsBuilder.build(viewModel.stateHolder.value))
    }

    fun checkStock() = viewModel.checkRepStock()

    /**
     * Passes the ids of the items currently in the search results, along with the picker id and
     * title from the view model.
     */
    fun openGoodsPicker(requestCode: Int) = GoodsPickerDialog.show(
        this,
        viewModel.pickerId,
        viewModel.pickerTitle,
        viewModel.searchState.value.items.map { it.id },
        requestCode
    )
    fun onRefresh() = viewModel.search()
    fun fetch() = viewModel.load()
    /**
     * The result comes back through resultLauncher, so it is handled by the callback at the top of
     * the class.
     */
    fun openInput() = RecentInputLauncher.launch(
            this, resultLauncher, viewModel.stateHolder.value.write, "상품", single = true
        )
    /**
     * Follows the same order as a successful input result (query, reset, search), but leaves the
     * selected sub item unchanged.
     */
    fun clearQuery(){
        viewModel.run{
            setQuery("")
            reset()
            search()
        }
    }
}
