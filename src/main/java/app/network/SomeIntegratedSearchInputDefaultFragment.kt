package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchInputDefultBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ApplySortedAutoComplete
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ClearSourceHistory
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.EmitEmptyList
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.IndexSimilarItems
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.RecentSourceCollector
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.ShowRefreshFailure
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.StartRefreshing

class SomeIntegratedSearchInputDefaultFragment :
    BaseBindingFragment3<FragmentSomeIntegratedSearchInputDefultBinding>() {

    internal val viewModel: SomeIntegratedSearchInputDefaultViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel

    private var isBottomSheetOpen = false
    private var bottomSheet: CommonBottomSheetDialogFragment? = null
    /**
     * Resolved lazily on first use, because requireActivity() throws before the fragment is
     * attached. Keying the provider on the host's own viewModel class returns the same instance
     * the activity holds.
     */
    private val activityVm: SomeIntegratedSearchInputViewModel by lazy { resolveActivityViewModel() }

    private fun resolveActivityViewModel(): SomeIntegratedSearchInputViewModel {
        val host = requireActivity()
        // Throws IllegalArgumentException if this fragment is hosted by any other activity.
        require(host is SomeIntegratedSearchInputActivity)
        return ViewModelProvider(host)[host.viewModel::class.java]
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchInputDefultBinding
        get() = FragmentSomeIntegratedSearchInputDefultBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recentKeywordsComposeView.setSSMContent {
            RecentSearchKeywordsContent()
        }

        binding.clearRecentButton.setOnClickListener { clearRecentHistory() }

        binding.buildingSelectorComposeView.setSSMContent {
            BuildingSelectorContent()
        }

        // Both collectors are tied to the fragment's lifecycle scope, so they are restarted with
        // every new view.
        onEachInLifecycleScope(viewModel.visibilityEvent, VisibilitySuspendLambda(this))
        onEachInLifecycleScope(viewModel.similarGoodsEvent, SimilarGoodsSuspendLambda(this))

        // The request is started in viewModelScope from onViewCreated, so every view recreation
        // issues it again. On failure the handler given here emits an empty list.
        viewModel.onApiResultInViewModelScope(
            viewModel.searchRepository.getSimilarItems(),
            onSuccess = IndexSimilarItems(viewModel),
            onError = EmitEmptyList(viewModel),
        )
        // This runs in viewModelScope rather than the view's scope, so it outlives this view. A
        // new collector is launched each time the view is created.
        viewModel.viewModelScope.launch(block = RecentSourceCollector(viewModel))
        viewModel.loadLocations()
    }

    @Composable
    private fun RecentSearchKeywordsContent() {
        val uiState by viewModel.uiState.collectAsState()

        SearchLazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The keyword itself is the item key. Compose's lazy lists throw on duplicate keys, so
            // the same keyword must not appear twice in recentKeywords.
            val onKeywordRemove = uiState.recentKeywords
            // Expanded form of items(list, key = { it }) with the default content type
            items(
                count = onKeywordRemove.size,
                key = IndexMappingFunction({ keyword: String -> keyword }, onKeywordRemove),
                contentType = IndexedItemMapper({ _: String -> null }, onKeywordRemove),
                itemContent = LazyItemsContent(onKeywordRemove, this@SomeIntegratedSearchInputDefaultFragment),
            )
        }
    }

    @Composable
    private fun BuildingSelectorContent() {
        val uiState by viewModel.uiState.collectAsState()
        BuildingSelector(
            modifier = Modifier.fillMaxWidth(),
            storeName = uiState.buildingName,
            onStoreSelectorClicked = remember(this) { BuildingBottomSheetRequest(this) },
            floorName = uiState.floorName,
            onFloorSelectorClicked = remember(this) { FloorBottomSheetRequest(this) },
            roomName = uiState.roomName,
            onRoomSelectorClicked = remember(this) { RoomBottomSheetRequest(this) },
        )
    }

    private fun showFloorSheet() {
        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            type = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = loadString(R.string.loc_text_370),
            items = viewModel.buildingNames,
            checkedIndex = viewModel.selectedBuildingIndex,
            listener = object : CommonBottomSheetDialogFragment.BottomSheetListener {
                override fun bottomItemClicked(index: Int, text: String) {
                    // The flag is cleared before any work, so a later tap can open a sheet even if
                    // this handler returns early.
                    onSheetClosed()
                    val selectedViewModel = viewModel
                    // Reselecting the current index keeps the chosen floor and room. Only a real
                    // change clears them and updates the shown name.
                    if (index != selectedViewModel.selectedBuildingIndex) {
                        selectedViewModel.selectedBuildingIndex = index
                        selectedViewModel.mutableUiState.update {
                            it.copy(buildingName = selectedViewModel.buildings[index].name)
                        }
                        selectedViewModel.resetFloors()
                        selectedViewModel.resetRooms()
                    }
                    val buildingId = viewModel.buildings[index].id
                    // This check comes after the state update, so the new name and the cleared
                    // floors and rooms stay even when the reload is skipped and a toast is shown.
                    if (selectedViewModel.isRefreshing()) {
                        selectedViewModel.emitToast(R.string.loc_text_816)
                        return
                    }
                    selectedViewModel.onApiResultInViewModelScope(
                        selectedViewModel.locationRepository.getLocations(LocationRequest.Type.FLOOR, buildingId, null),
                        StartRefreshing(selectedViewModel),
                        ApplySortedAutoComplete(selectedViewModel),
                        ShowRefreshFailure(selectedViewModel),
                    )
                }
                override fun bottomSheetClosed() = onSheetClosed()
            },
        )
        // All three sheets share this tag, and only one is open at a time because of
        // isBottomSheetOpen.
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    internal fun onSheetClosed() {
        isBottomSheetOpen = false
    }

    /**
     * setResult must run before finish() or the caller receives no data. The extras are read by
     * their literal key strings, and any change must match the reader.
     */
    internal fun finishWithResult(query: String, requestId: String) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY", query)
                putExtra("KEY_RESULT_REQUEST_ID", requestId)
            },
        )
        requireActivity().finish()
    }

    internal fun activityViewModel(): SomeIntegratedSearchInputViewModel = activityVm

    internal fun onFloorSelectorClicked() {
        // This guard stops rapid taps from stacking sheets. The flag is set only when a sheet is
        // created and is cleared only through onSheetClosed().
        if (isBottomSheetOpen) return
        binding.rootLayout.hideKeyboard()
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        // With no buildings loaded yet, a forced refresh runs first and the sheet opens from its
        // callback, so it is never shown with an empty list.
        if (viewModel.buildings.isEmpty()) {
            viewModel.refreshFloor(force = true) { showFloorSheet() }
            return
        }
        showFloorSheet()
    }

    internal fun onBuildingSelectorClicked() {
        if (isBottomSheetOpen) return
        binding.rootLayout.hideKeyboard()
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        // An empty floor list gets one of two toasts. Index -1 means no building has been picked
        // yet; otherwise the picked building has no floors.
        if (viewModel.floors.isEmpty()) {
            if (viewModel.selectedBuildingIndex == -1) {
                ToastUtil.showWithIcon(R.string.loc_text_372, isSquareImage = true)
            } else {
                ToastUtil.showWithIcon(R.string.loc_text_2850, isSquareImage = true)
            }
            return
        }

        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            type = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = loadString(R.string.loc_text_2849),
            items = viewModel.floorNames,
            checkedIndex = viewModel.selectedFloorIndex,
            listener = BottomSheetItemListener(this),
        )
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    internal fun onRoomSelectorClicked() {
        if (isBottomSheetOpen) return
        binding.rootLayout.hideKeyboard()
        if (viewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        // Rooms depend on a building being chosen. This is checked before the room list so the
        // building toast wins over the floor toasts.
        if (viewModel.selectedBuildingIndex == -1) {
            ToastUtil.showWithIcon(R.string.loc_text_372, isSquareImage = true)
            return
        }
        if (viewModel.rooms.isEmpty()) {
            // Index -1 means no floor has been picked yet. Otherwise the picked floor returned no
            // rooms.
            if (viewModel.selectedFloorIndex == -1) {
                ToastUtil.showWithIcon(R.string.loc_text_2853, isSquareImage = true)
            } else {
                ToastUtil.showWithIcon(R.string.loc_text_3073, isSquareImage = true)
            }
            return
        }

        isBottomSheetOpen = true
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            type = CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            title = loadString(R.string.loc_text_3072),
            items = viewModel.roomNames,
            checkedIndex = viewModel.selectedRoomIndex,
            listener = SearchBottomSheetListener(this),
        )
        bottomSheet?.show(requireActivity().supportFragmentManager, "FRAGMENT_TAG_STORE_BOTTOM_SHEET")
    }

    private fun clearRecentHistory() {
        // Launched in viewModelScope so the clear completes even if the view is destroyed right
        // after the tap.
        viewModel.viewModelScope.launch(block = ClearSourceHistory(viewModel))
    }

    internal fun fragmentBinding(): FragmentSomeIntegratedSearchInputDefultBinding = binding

    companion object
}
