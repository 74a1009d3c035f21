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
import app.network.ChoiceBottomSheet
import app.network.ChoiceContainer
import app.network.FilterGroup
import app.network.GoodsSelectionSingletons
import app.network.OverlayFeature
import app.network.RecentInputLauncher
import app.network.SessionChecker
import app.network.UsageSummary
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
class DomeMembershipGoodsUpGoodsSelectionActivity : BaseGoodsSelectionActivity() {

    private val viewModel: DomeMembershipGoodsUpGoodsSelectionViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    @Inject lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * Fixed screen name, also passed as the screen id when the filter sheet is shown.
     */
    override val screenName: String
        get() = "도매_멤버십_끌올_상품선택"
    override val screenCode: String?
        get() = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Event collection is wired up before the first load so events emitted by loadGoods have a
        // collector.
        viewModel.eventFlow.onEachInLifecycleScope(ChangeEventCollector(this))
        viewModel.loadGoods()
    }

    @Composable
    override fun ComposeContent() {
        // Both flows are read as Compose State and passed down whole, so children read .value at
        // their own level.
        val state = viewModel.uiState.collectAsState()
        val usage = viewModel.filterSheetHost.stateHolder.collectAsState()

        val coroutineScope = rememberCoroutineScope()
        // Starts hidden, and skipping the half-expanded stop means the sheet is either fully shown
        // or hidden.
        val bottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )

        // Back is intercepted only while the sheet is visible; otherwise the activity handles back
        // as usual.
        BackHandler(enabled = bottomSheetState.isVisible) {
            coroutineScope.launch(block = HideFilterSheetCoroutine(bottomSheetState))
        }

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

        // Keyed on the option count, so the effect restarts only when the number of options
        // changes, not when their contents change at the same size.
        LaunchedEffect(
            state.value.options.size,
            block = SheetVisibilityCoroutine(
                bottomSheetState = bottomSheetState,
                state = state
            )
        )
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started;
     * a successful result carries the chosen keyword under "KEY_RESULT".
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The data intent is dereferenced without a null check, so a RESULT_OK with no intent
            // throws; a missing extra falls back to an empty keyword instead.
            val keyword = result.data!!.getStringExtra("KEY_RESULT") ?: ""
            onSearchSelected(keyword)
        }
    }

    /**
     * Screen pieces take the activity explicitly because companion functions have no activity
     * instance of their own.
     */
    companion object {

        @Composable
        private fun ColumnContent(
            activity: DomeMembershipGoodsUpGoodsSelectionActivity,
            bottomSheetState: ModalBottomSheetState,
            coroutineScope: CoroutineScope,
            state: State<AnnotatedTextState>
        ) {
            // Confirm only hides the sheet; selection changes go to the view model through
            // onToggleSelect and onApply.
            ChoiceBottomSheet(
                options = state.value.options,
                cancelText = "닫기",
                confirmText = "선택 완료",
                onToggleSelect = SelectGoodsIdReference(activity.viewModel),
                onApply = ViewModelMetadataReference(activity.viewModel),
                onConfirm = {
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
            TopWithContent(topBar = GoodsSelectionSingletons.topBar()) {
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
            // onToggleSelection opens the bottom sheet; item clicks go straight to the view model.
            ChoiceContainer(
                state = state.value,
                usage = usage.value,
                onFilterSheetShow = FilterSheetShowReference(activity),
                onTabGroupClick = TabGroupClickReference(activity),
                onFilterReset = FilterResetReference(activity),
                onSearchClick = SearchNavigationReference(activity),
                onSearchIconClick = RemoveIconClickReference(activity),
                onDescriptionClick = DescriptionReference(activity.viewModel),
                onRatingClick = RatingReference(activity.viewModel),
                onResetClick = ViewModelResetReference(activity.viewModel),
                onItemClick = GoodsSelectReference(activity.viewModel),
                onToggleSelection = {
                    coroutineScope.launch(block = ShowSheetCoroutine(bottomSheetState))
                },
            )
        }

    }


    fun onFilterReset() {
        viewModel.filterSheetHost.clearAll()
        // Goods are reloaded only when nothing is selected; with a selection in progress the
        // filter is cleared but the list and selection stay as they are.
        if (!viewModel.selectionState.hasItems()) {
            viewModel.selectionState.reset()
            viewModel.loadGoods()
        }
    }
    /**
     * Same rule as onFilterReset, applied to clearing the search keyword to an empty string.
     */
    fun onSearchReset() {
        viewModel.filterSheetHost.updateSearchKeyword("")
        if (!viewModel.selectionState.hasItems()) {
            viewModel.selectionState.reset()
            viewModel.loadGoods()
        }
    }
    fun bindFilterSheet() {
        viewModel.showSheet(
            fm = supportFragmentManager,
            screenId = screenName,
            scope = lifecycleScope,
            onRefresh = viewModel::setRefreshing,
            onRatingSelected = RatingCompatRefFunction(viewModel),
        )
    }
    /**
     * Unlike bindFilterSheet, this opens the sheet at the given group; a null group is passed
     * straight to showSheet.
     */
    fun bindFilterGroup(group: FilterGroup?) {
        viewModel.showSheet(
            fm = supportFragmentManager,
            screenId = screenName,
            initialGroup = group,
            scope = lifecycleScope,
            onRefresh = viewModel::setRefreshing,
            onRatingSelected = RatingCompatFunction(viewModel),
        )
    }


    /**
     * Same reload rule as the reset paths: a new keyword refetches goods only while nothing is
     * selected, so existing selections are not discarded.
     */
    private fun onSearchSelected(keyword: String) {
        viewModel.filterSheetHost.updateSearchKeyword(keyword)
        if (!viewModel.selectionState.hasItems()) {
            viewModel.selectionState.reset()
            viewModel.loadGoods()
        }

    }

    /**
     * The current search keyword is handed over as the recent-input entry; the result comes back
     * through resultLauncher.
     */
    fun launchRecentInput() {
        RecentInputLauncher.launch(
            activity = requireActivity(),
            launcher = resultLauncher,
            recentInputEntry = viewModel.filterSheetHost.stateHolder.value.searchKeyword,
            inputValue = "상품",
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
