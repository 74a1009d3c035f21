/*
 * Hosts a Compose screen for choosing detail-cut shoot options, with a bottom sheet that submits
 * the choices. The main content shows the view model's uiState and refresh flag, and its refresh
 * callback opens the sheet. The sheet's refresh action turns the selected options into a ShootList
 * and sends it through viewModel.apiService.createShoot, with results handled by
 * RefreshEventCollector. Events from the view model's eventFlow are collected with
 * MoveEventCollector from onCreate. The companion start builds the launch Intent with the count
 * and preselected groups as extras.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.network.BaseDetailCutOptionSelectionActivity
import app.network.OverlayFeature as BaseSessionChecker
import app.network.ComposeActionHost
import app.network.CoreBaseActivity
import app.network.DetailCutOptionSelection
import app.network.OptionGroup
import app.network.SessionChecker
import app.network.ShootList
import app.network.ShootType
import app.network.networkRequest
import x.ServerConfig
import x.WebViewLauncher

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

class DomeDetailCutOptionSelectionActivity : BaseDetailCutOptionSelectionActivity<BaseViewModel>() {

    private val binding: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel: DomeDetailCutOptionSelectionViewModel by viewModels()
    /**
     * Exposes the same injected-by-viewModels instance under the base type, so the base class and
     * this screen share one view model.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Reads a lateinit field, so calling this before injection has filled sessionChecker throws
     * UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    override val screenName: String
        get() = "도매_멤버십_디테일컷_옵션선택"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is set up after super.onCreate, once per activity creation, and hands each
        // event to MoveEventCollector with this activity.
        viewModel.eventFlow.onEachInLifecycleScope(MoveEventCollector(this))
    }

    @Composable
    override fun ComposeContent() {
        // Sheet state and coroutine scope are remembered per composition, so both sheet callbacks
        // and the content's refresh callback act on the same sheet.
        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        BottomSheetLayout(
            state = bottomSheetState,
            sheetContent = {
                ComposeActionHost.Actions(
                    onHideBottomSheet = {
                        coroutineScope.launch {
                            // hide is a suspend call, hence the launch on the remembered scope.
                            bottomSheetState.hide()
                        }
                    },
                    onRefresh = {
                        coroutineScope.launch(block = HideBottomSheetAction(bottomSheetState))

                        val optionsState = viewModel.uiState.value

                        if (viewModel.isRefreshing) return@Actions

                        val groups = optionsState.groups

                        val shootList = ShootList()

                        groups.forEach { group ->
                            val shootItem = ShootList.ShootItem(
                                mbsShootOptions = ArrayList(),
                                shootType = ShootType.DETAIL_CUT,
                                wgIdx = group.id
                            )

                            // Only the chosen options of each group are sent
                            group.items.filter { it.selected }
                                .forEach {
                                    // The list was set to a new ArrayList a few lines up, so the
                                    // non-null assertion holds for items built here.
                                    shootItem.mbsShootOptions!!.add(
                                        ShootList.ShootItem.ShootOption(
                                            color = it.code,
                                            size = it.title
                                        )
                                    )
                                }

                            // Groups with nothing selected are dropped. For example, group A with
                            // two selected options and group B with none give a ShootList with one
                            // item holding two ShootOptions, each mapping the option code to color
                            // and the title to size.
                            if (shootItem.mbsShootOptions!!.isNotEmpty()) {
                                shootList.items.add(shootItem)
                            }
                        }

                        networkRequest(true) { viewModel.apiService.createShoot(shootList) }
                            .onEach(RefreshEventCollector(viewModel))
                            .launchIn(viewModel.viewModelScope)
                    }
                )
            },
            content = {
                TopWithContent(
                    topBar = {
                        DravonixTopBarWithGuide(
                            title = "촬영 옵션 선택",
                            guideText = "포장 가이드",
                            onBackClick = { finish() },
                            onGuideClick = { moveToDetailCutGuideWebView() }
                        )
                    },
                    mainContent = {
                        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
                        val uiState = viewModel.uiState.collectAsState().value

                        DetailCutOptionSelection(
                            isRefreshing = isRefreshing,
                            state = uiState,
                            onRefresh = {
                                coroutineScope.launch(block = ShowBottomSheetAction(bottomSheetState))
                            },
                            onSelect = remember(viewModel) { ReadFunctionReference(viewModel) }::invoke
                        )
                    }
                )
            }
        )
    }

    /**
     * The guide URL is the server web base plus a fixed path with a #caution fragment.
     */
    private fun moveToDetailCutGuideWebView() {
        WebViewLauncher.openWebView(
            parentActivity = requireActivity(),
            title = "디테일 컷 이용 가이드",
            url = ServerConfig.webBaseUrl() + "/membership/guide/detailCut#caution",
            ndpsScreenName = "도매_멤버십_디테일컷_현황_가이드"
        )
    }

    /**
     * The lifecycle and context overrides from here on only delegate to super and add no
     * behaviour.
     */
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

    /**
     * No screen code is given for this screen, only the screenName above.
     */
    override val screenCode: String?
        get() = null

    companion object {
        /**
         * The caller's launcher receives the result of this screen, and OptionGroup must be
         * Parcelable for putParcelableArrayListExtra to accept the list.
         */
        fun start(launcher: ActivityResultLauncher<Intent>, parentActivity: CoreBaseActivity<*>, availableCount: Int, selectedItems: ArrayList<OptionGroup>) {
            val it = Intent(parentActivity, DomeDetailCutOptionSelectionActivity::class.java).apply {
                // Any reader of these extras must use the same key strings, "KEY_AVAILABLE_COUNT"
                // and "KEY_SELECTED_ITEMS".
                putExtra("KEY_AVAILABLE_COUNT", availableCount)
                putParcelableArrayListExtra("KEY_SELECTED_ITEMS", selectedItems)
            }
            launcher.launch(it)
            // The enter animation is applied on the parent activity right after the launch is
            // requested.
            ActivityAnimation.activityAnimateEnter(parentActivity)
        }
    }
}
