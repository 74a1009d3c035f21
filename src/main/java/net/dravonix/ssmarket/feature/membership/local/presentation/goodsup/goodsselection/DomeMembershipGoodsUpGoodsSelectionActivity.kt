/*
 * Shows a paged, filterable goods list in Compose, with a modal bottom sheet that lists the chosen
 * goods, backed by a view model that Hilt provides. onCreate starts collecting the view model's
 * event flow and loads the goods. ComposeContent collects the view model's uiState and the filter
 * host's filterState, then passes them down through the companion composables together with one
 * shared sheet state and coroutine scope. Filter reset, search reset and a keyword returned from
 * the recent-input screen each update the filter host, then reset and reload the goods unless a
 * load is already running.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.network.AnnotatedTextState
import app.network.BaseGoodsSelectionActivity
import app.network.BottomSheetCompose as ChoiceBottomSheet
import app.network.ChoiceContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import app.network.OverlayFeature
import app.network.RecentInputLauncher
import app.network.SessionChecker
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
class DomeMembershipGoodsUpGoodsSelectionActivity : BaseGoodsSelectionActivity<BaseViewModel>() {

    /**
     * viewModels() creates this instance lazily and scopes it to the activity; vm hands the same
     * object to the base class, typed as BaseViewModel.
     */
    private val viewModel: DomeMembershipGoodsUpGoodsSelectionViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    /**
     * Because this is lateinit and filled by Hilt field injection, reading it before injection
     * throws; provideSessionChecker returns this same instance as the base class's OverlayFeature.
     */
    @Inject lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * The screen name also serves as the fragment tag when the filter bottom sheet is shown in
     * bindFilterSheet and bindFilterGroup.
     */
    override val screenName: String
        get() = "도매_멤버십_끌올_상품선택"
    override val screenCode: String?
        get() = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are collected through onEachInLifecycleScope into a ChangeEventCollector bound to
        // this activity, so their handling follows the activity's lifecycle scope.
        viewModel.eventFlow.onEachInLifecycleScope(ChangeEventCollector(this))
        viewModel.loadGoods()
    }

    @Composable
    override fun ComposeContent() {
        // State holders rather than their values are passed down, so each composable that reads
        // .value is the one that recomposes on change.
        val state = viewModel.uiState.collectAsState()
        val usage = viewModel.filterSheetHost.filterState.collectAsState()

        val coroutineScope = rememberCoroutineScope()
        // With skipHalfExpanded the sheet moves only between Hidden and Expanded, and it starts
        // Hidden.
        val bottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )

        // Back is intercepted only while the sheet is visible, where it hides the sheet; when the
        // sheet is hidden, back gets its default handling.
        BackHandler(enabled = bottomSheetState.isVisible) {
            coroutineScope.launch(block = HideFilterSheetCoroutine(bottomSheetState))
        }

        // With sheet gestures off, the sheet cannot be dragged or swiped; it only opens and closes
        // through the launched coroutines and the LaunchedEffect below. Only the top corners are
        // rounded, by 20dp.
        ModalBottomSheetLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = DravonixColor.primary04)
                .disableSplitMotionEvents(),
            sheetState = bottomSheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp,
            ),
            sheetContent = {
                ColumnContent(
                    activity = this@DomeMembershipGoodsUpGoodsSelectionActivity,
                    bottomSheetState = bottomSheetState,
                    coroutineScope = coroutineScope,
                    state = state,
                )
            },
            content = {
                ScreenContent(
                    activity = this@DomeMembershipGoodsUpGoodsSelectionActivity,
                    bottomSheetState = bottomSheetState,
                    coroutineScope = coroutineScope,
                    state = state,
                    usage = usage,
                )
            }
        )

        // Keyed on the chosen count, so the effect restarts only when the number of chosen goods
        // changes, not when their contents change at the same size.
        LaunchedEffect(
            state.value.selectedItems.size,
            block = SheetVisibilityCoroutine(
                sheetState = bottomSheetState,
                state = state
            )
        )
    }

    /**
     * Registering in a property initializer runs during construction, before the activity starts.
     * Only RESULT_OK is acted on, and a missing extra becomes "", so onSearchSelected then clears
     * the query just as onSearchReset does.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val keyword = result.data!!.getStringExtra("KEY_RESULT") ?: ""
            onSearchSelected(keyword)
        }
    }

    /**
     * These composables live in the companion, so they receive the activity explicitly to reach
     * its view model and handlers.
     */
    companion object {

        @Composable
        private fun ColumnContent(
            activity: DomeMembershipGoodsUpGoodsSelectionActivity,
            bottomSheetState: ModalBottomSheetState,
            coroutineScope: CoroutineScope,
            state: State<AnnotatedTextState>
        ) {
            // The sheet lists state.value.selectedItems; item taps and confirm go to the view
            // model through wrapper objects, while dismiss only hides the sheet.
            ChoiceBottomSheet(
                options = state.value.selectedItems,
                leftText = "닫기",
                rightText = "선택 완료",
                onItemSelected = SelectGoodsIdReference(activity.viewModel)::invoke,
                onConfirm = ViewModelMetadataReference(activity.viewModel)::invoke,
                onDismiss = {
                    coroutineScope.launch(block = HideSheetCoroutine(bottomSheetState))
                }
            )
        }

        @Composable
        private fun ScreenContent(
            activity: DomeMembershipGoodsUpGoodsSelectionActivity,
            bottomSheetState: ModalBottomSheetState,
            coroutineScope: CoroutineScope,
            state: State<AnnotatedTextState>,
            usage: State<UsageSummary>,
        ) {
            // A fixed top bar sits above the choice list.
            TopWithContent(topBar = { DravonixTopBar(title = "끌어올리기 상품 선택") }) {
                ChoiceContent(
                    activity = activity,
                    bottomSheetState = bottomSheetState,
                    coroutineScope = coroutineScope,
                    state = state,
                    usage = usage,
                )
            }
        }

        @Composable
        private fun ChoiceContent(
            activity: DomeMembershipGoodsUpGoodsSelectionActivity,
            bottomSheetState: ModalBottomSheetState,
            coroutineScope: CoroutineScope,
            state: State<AnnotatedTextState>,
            usage: State<UsageSummary>,
        ) {
            // ChoiceContainer gets plain snapshot values. Filter and search callbacks are routed
            // to the activity, while load-more, refresh, next and item clicks are routed to the
            // view model; onToggleSelection only opens the sheet.
            ChoiceContainer(
                state = state.value,
                usage = usage.value,
                onFilterSheetShow = FilterSheetShowReference(activity)::invoke,
                onTabGroupClick = TabGroupClickReference(activity)::invoke,
                onFilterReset = FilterResetReference(activity)::invoke,
                onSearchClick = SearchNavigationReference(activity)::invoke,
                onSearchIconClick = RemoveIconClickReference(activity)::invoke,
                onLoadMore = DescriptionReference(activity.viewModel)::invoke,
                onRefresh = RatingReference(activity.viewModel)::invoke,
                onNext = ViewModelResetReference(activity.viewModel)::invoke,
                onItemClick = GoodsSelectReference(activity.viewModel)::invoke,
                onToggleSelection = {
                    coroutineScope.launch(block = ShowSheetCoroutine(bottomSheetState))
                },
            )
        }

    }


    /**
     * Filters are cleared before reset and loadGoods, so the reload uses them. If a load is
     * running, the filters are still cleared but nothing is reloaded.
     */
    fun onFilterReset() {
        viewModel.filterSheetHost.setFilterReset()
        // Goods are reloaded from the first page unless a load is running.
        if (!viewModel.isLoading()) {
            viewModel.reset()
            viewModel.loadGoods()
        }
    }
    /**
     * Clears the query, then applies the same reload rule as onFilterReset.
     */
    fun onSearchReset() {
        viewModel.filterSheetHost.setQuery("")
        if (!viewModel.isLoading()) {
            viewModel.reset()
            viewModel.loadGoods()
        }
    }
    /**
     * Opens the filter sheet with no tab group, tagged with screenName and run in lifecycleScope;
     * dismissal does nothing, and an applied filter goes to a wrapper around the view model.
     */
    fun bindFilterSheet() {
        viewModel.showFilterBottomSheet(
            fragmentManager = supportFragmentManager,
            tag = screenName,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = {},
            onFilterApplied = RatingCompatRefFunction(viewModel),
        )
    }
    /**
     * Same as bindFilterSheet but passes the given tab group, which may be null, to
     * showFilterBottomSheet.
     */
    fun bindFilterGroup(group: FilterGroup?) {
        viewModel.showFilterBottomSheet(
            fragmentManager = supportFragmentManager,
            tag = screenName,
            tabGroup = group,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = {},
            onFilterApplied = RatingCompatFunction(viewModel),
        )
    }


    /**
     * Same reload rule as the reset paths: a new keyword refetches goods from the first page
     * unless a load is running.
     */
    private fun onSearchSelected(keyword: String) {
        // The query is stored even when no reload happens, so a later load uses it.
        viewModel.filterSheetHost.setQuery(keyword)
        if (!viewModel.isLoading()) {
            viewModel.reset()
            viewModel.loadGoods()
        }

    }

    /**
     * Seeds the input screen with the current query; the chosen keyword comes back through
     * resultLauncher.
     */
    fun launchRecentInput() {
        RecentInputLauncher.launchInput(
            activity = requireActivity(),
            launcher = resultLauncher,
            input = viewModel.filterSheetHost.filterState.value.query,
            type = "상품",
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

}
