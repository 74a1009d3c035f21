package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.toUiModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.ActivityEvent
import app.network.BadgeCounter
import app.network.CallGuard
import app.network.FilterGroup
import app.network.FilterItem
import app.network.FilterSheetHost
import app.network.FolderType
import app.network.ItemRepository
import app.network.KeyedRequest
import app.network.OutfitRepository
import app.network.OutfitRepository.Option
import net.dravonix.ssmarket.R
import app.network.ResultGetSearch
import app.network.ServiceFeature
import app.network.ServicesAvailabilityRepository
import app.network.Status2
import app.network.SyncOptions
import app.network.ZzimFolderItem
import app.network.ZzimProductSearch
import app.network.buildingParam
import app.network.categoryParam
import app.network.colorParam
import app.network.detailSizeParam
import app.network.endDateParam
import app.network.fitParam
import app.network.invokeFlagFilter
import app.network.isBestChecked
import app.network.isDiscountChecked
import app.network.isFreeShippingChecked
import app.network.isNewArrivalChecked
import app.network.isPhotoReviewChecked
import app.network.isRestockChecked
import app.network.isSampleChecked
import app.network.isSharedOnlyChecked
import app.network.isTodayShippingChecked
import app.network.keywordParam
import app.network.lengthParam
import app.network.materialParam
import app.network.patternParam
import app.network.priceFromParam
import app.network.priceToParam
import app.network.seasonParam
import app.network.sizeParam
import app.network.startDateParam
import app.network.stockParam
import app.network.styleParam
import app.network.tagParam

class SomeZzimListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val itemRepository: ItemRepository,
    private val zzimProductSearch: ZzimProductSearch,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val outfitRepository: OutfitRepository,
    private val badgeCounter: BadgeCounter,
    private val zzimManagerDelegate: ZzimManagerDelegate,
    private val filterSheetHost: FilterSheetHost
) : BaseViewModel(savedState), ZzimManagerDelegate by zzimManagerDelegate, FilterSheetHost by filterSheetHost, BadgeCounter by badgeCounter {

    companion object {
        const val EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET = "SomeZzimListViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET"
        const val EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG = "SomeZzimListViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG"

        /**
         * These three options are the goods info defaults.
         */
        @JvmStatic
        fun defaultGoodsInfoOptionIds(): List<Long> = listOf(
            Option.primary.id,
            Option.sharedOnly.id,
            Option.soldOut.id
        )
    }

    /**
     * Holds the next-page key from the last response and is sent as the filter name with the next
     * page request.
     */
    var itemName: String? = null
    private var selectedFolder: ActivityEvent? = null
    var isPendingSnackBar = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Pages start at 1; only page 1 replaces the total count.
     */
    var pageIndex: Int = 1

    private val bannerListLiveData = MutableLiveData<ResultGetSearch?>()
    val bannerList: LiveData<ResultGetSearch?> = bannerListLiveData

    private val stateHolder = MutableStateFlow(SyncOptions())
    val uiState: StateFlow<SyncOptions> = stateHolder.asStateFlow()

    /**
     * Initial values are read from the current state so subscribers see a value before the derived
     * flows emit.
     */
    val folderNames: StateFlow<List<Long>> = ItemIdsFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.selectedItems.map { it.remoteId }
    )

    val filterFlag: StateFlow<Boolean> = FlagFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.isEditMode
    )

    val hasShared: StateFlow<Boolean> = SharedStateFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.selectedFolder()?.type == FolderType.SHARED
    )

    val addressState: StateFlow<Status2> = SummaryFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.goodsStatus
    )

    /**
     * The badge count is scoped to this view model and ends with it.
     */
    val countState: StateFlow<Int> = badgeCounter.badgeCount(viewModelScope)

    init {
        setupFilters(
            listOf(
                outfitRepository.goodsInfoFilter(
                    Option.primary,
                    Option.sharedOnly,
                    Option.newArrival,
                    Option.discount,
                    Option.freeShipping,
                    Option.todayShipping,
                    Option.restock,
                    Option.soldOut,
                    Option.sample
                ),
                outfitRepository.categoryFilter(),
                outfitRepository.buildingFilter(),
                outfitRepository.priceFilter(),
                outfitRepository.colorFilter(),
                outfitRepository.sortFilter()
            ),
            isSortVisible = true,
            isFilterVisible = true,
            isResetVisible = true,
            isCountVisible = true
        )
        // The job is handed to the host so it can be managed together with the other filter work.
        filterSheetHost.addFilterJob(viewModelScope.launch {
            outfitRepository.categoryFilterFlow().collect(CategoryCollector(this@SomeZzimListViewModel))
            outfitRepository.buildingFilterFlow().collect(BuildingCollector(this@SomeZzimListViewModel))
            outfitRepository.optionFilterFlow().collect(NonNullCollector(this@SomeZzimListViewModel))
        })
        // Snack bars from the delegate are routed through this view model's own snack bar channel.
        this.initZzimManagerDelegate { message, action ->
            this.emitCustomSnackBar(message, action)
        }
    }

    fun loadFolders(viewProgressBar: Boolean = false) {
        // When viewProgressBar is true the request shows progress instead of the refresh
        // indicator.
        this.onApiResultInViewModelScope(
            this.itemRepository.zzimFolders(),
            RefreshIfEnabled(viewProgressBar, this),
            { folderList ->
                // keep the current folder selected when it is still in the list
                val hasSelectedFolder = folderList.folders.any { folder ->
                    folder.id == selectedFolder?.id && folder.type == selectedFolder?.type
                }
                // Every folder gets the same enabled flag, read once per load.
                val isFolderEnabled = servicesAvailabilityRepository.isServiceAvailable(ServiceFeature.ZZIM_FOLDER)

                val newFolders = folderList.folders.mapIndexed { index, folder ->
                    val isSelected = if (hasSelectedFolder) {
                        folder.id == selectedFolder?.id && folder.type == selectedFolder?.type
                    } else {
                        index == 0
                    }
                    ActivityEvent(
                        folder.id,
                        folder.name,
                        folder.imageUrl,
                        folder.goodsCount,
                        folder.type,
                        isFolderEnabled,
                        isSelected
                    )
                }.toImmutableList()

                // selectedFolder is taken from the rebuilt list so it carries the fresh name,
                // count and enabled flag rather than the stale instance.
                selectedFolder = newFolders.firstOrNull { it.isSelected }

                // The folder state is published before the filter and goods are updated, so the
                // list shows the new folders first.
                stateHolder.update {
                    it.copy(
                        folderStatus = Status2.Done,
                        folders = newFolders,
                        isFolderEnabled = isFolderEnabled
                    )
                }

                // The goods info filter is rebuilt only when a folder ended up selected; an empty
                // folder list leaves the filter untouched.
                selectedFolder?.let { updateGoodsInfoFilter(it) }

                // With the progress bar shown the goods are not loaded here; otherwise a
                // successful folder load always continues into the first goods page.
                if (!viewProgressBar) {
                    loadGoods()
                }
            },
            UpdateMetaLoop(viewProgressBar, this)
        )
    }

    fun selectFolder(zzimFolderItem: ActivityEvent) {
        selectedFolder = zzimFolderItem

        // the goods info filter depends on the folder type
        this.updateGoodsInfoFilter(zzimFolderItem)

        stateHolder.update { state ->
            state.copy(
                folders = state.folders.map {
                    // Selection is by full equality, so the passed item must match a list entry
                    // field for field; a copy with different counts selects nothing.
                    it.copy(isSelected = it == zzimFolderItem)
                }.toImmutableList(),
                totalCount = 0L
            )
        }
    }

    private fun updateGoodsInfoFilter(folder: ActivityEvent) {
        val isZzimTypeShared = folder.type == FolderType.SHARED

        // If there is no GoodsInfo group, or its items are not FilterItems, the filter is left as
        // it is.
        val itemInfo = filterSheetHost.filterState.value.filterGroups
            .firstOrNull { it.type == FilterGroup.FilterType.GoodsInfo } ?: return
        var items = itemInfo.items as? List<FilterItem> ?: return

        val sharedItem = items.firstOrNull { it.id == Option.sharedOnly.id }
        if (isZzimTypeShared) {
            if (sharedItem == null) {
                // shared folders get the shared-only option right after the primary one
                val defaultItem = outfitRepository.goodsInfoFilterOf(Option.sharedOnly).items.firstOrNull() as? FilterItem
                if (defaultItem != null) {
                    val anchorIndex = items.indexOfFirst { it.id == Option.primary.id }
                    // The shared-only option goes right after the primary option; if primary is
                    // absent it goes at index 1, and the index is capped at the list size so an
                    // empty or one-item list still takes the insert without going out of range.
                    val insertIndex = (if (anchorIndex >= 0) anchorIndex + 1 else 1).coerceAtMost(items.size)
                    items = items.toMutableList().also { it.add(insertIndex, defaultItem) }
                }
            }
        } else if (sharedItem != null) {
            // Non-shared folders must not offer the shared-only option, so it is dropped when
            // present.
            items = items.filter { it.id != Option.sharedOnly.id }
        }

        filterSheetHost.updateFilterGroup(itemInfo.copy(items = items))

        // The group was just replaced, so a shared-only item that was selected before the
        // replacement is selected again through the host.
        if (isZzimTypeShared && sharedItem != null && sharedItem.isSelected) {
            filterSheetHost.selectFilterItem(FilterGroup.FilterType.GoodsInfo, Option.sharedOnly.id)
        }
    }

    fun enterEditMode() {
        stateHolder.update {
            it.copy(isEditMode = true)
        }
    }

    fun exitEditMode() {
        stateHolder.update {
            it.copy(
                selectedItems = persistentListOf(),
                isEditMode = false
            )
        }
    }

    fun clearSelectedItems() {
        stateHolder.update {
            it.copy(selectedItems = persistentListOf())
        }
    }

    fun addSelectedItems(folderNames: List<Pair<Long, String>>) {
        stateHolder.update { state ->
            val currentList = state.selectedItems.toMutableList()
            for (it in folderNames) {
                // Ids already selected are skipped, and new ones are added at the front, so the
                // latest addition comes first; for input (1,"a"),(2,"b") on an empty list the
                // result is 2 then 1.
                if (currentList.indexOfFirst { it2 -> it2.remoteId == it.first } < 0) currentList.add(0, ZzimFolderItem(remoteId = it.first, name = it.second))
            }
            state.copy(selectedItems = currentList.toImmutableList())
        }
    }

    fun removeSelectedItem(remoteId: Long) {
        stateHolder.update { state ->
            val list = state.selectedItems.toMutableList()
            val idx = list.indexOfFirst { zzimFolderItem -> zzimFolderItem.remoteId == remoteId }
            // An id that is not selected is ignored, so removing twice is harmless.
            if (idx >= 0) list.removeAt(idx)
            state.copy(selectedItems = list.toImmutableList())
        }
    }

    fun resetSelectedItems() {
        stateHolder.update {
            it.copy(selectedItems = persistentListOf())
        }
    }

    fun openFolderSelector() {
        val state = uiState.value

        // With nothing selected the user only gets a snack bar and no request is made.
        if (state.selectedItems.isEmpty()) {
            emitSnackBar(R.string.loc_text_1520)
            return
        }

        // Both the type and the id of the current folder are needed; without a selected folder the
        // selector is not opened.
        val type = state.selectedFolder()?.type ?: return
        val target = state.selectedFolder() ?: return
        val targetId = target.id
        // The folder list is fetched fresh, marked with the current folder as selected and
        // narrowed to folders of the same type, so items move only between folders of one type.
        this.onApiResultInViewModelScope(
            this.itemRepository.zzimFolders(),
            onSuccess = { folderList ->
                val folders = folderList.folders
                    .map { folder ->
                        folder.toUiModel(folder.id == targetId)
                    }
                    .filter { folder ->
                        folder.type == type
                    }

                emitEvent(
                    KeyedRequest(
                        type = EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET,
                        value = folders
                    )
                )
            }
        )
    }

    fun showDeleteConfirm() {
        val state = stateHolder.value
        // The dialog receives the selected remote ids; an empty selection shows a snack bar
        // instead.
        val selectedGoodsIdx = state.selectedItems.map { it.remoteId }

        if (selectedGoodsIdx.isEmpty()) {
            this.emitSnackBar(R.string.loc_text_1520)
            return
        }

        this.launchEmitEvent(
            KeyedRequest(
                type = EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG,
                value = selectedGoodsIdx
            )
        )
    }

    /**
     * The same amount is taken from both counts; removing 3 items from totals 10 and 6 gives 7 and
     * 3.
     */
    fun decreaseCount(selectedZzimFolderItem: Int) {
        stateHolder.update {
            it.copy(
                totalCount = it.totalCount - selectedZzimFolderItem,
                loadedCount = it.loadedCount - selectedZzimFolderItem
            )
        }
    }

    fun loadGoods() {
        // Paging stops once loadingInfo is no longer MORE; the refresh indicator is still cleared
        // so a pull-to-refresh does not spin forever.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            this.setRefreshing(false)
            return
        }

        // isPendingSnackBar is set in onStart and cleared on success or failure, so a second call
        // while a page request is in flight only shows a snack bar and sends no request.
        if (isPendingSnackBar) {
            this.emitSnackBar(R.string.loc_text_816)
            return
        }

        // Without a selected folder there is nothing to search, so nothing is requested and the
        // refresh state is left as is.
        val folder = selectedFolder ?: return
        val callKey = CallGuard.Keys.next()

        this.onApiResultInViewModelScope(
            request = zzimProductSearch.searchZzimGoods(
                pageNumber = this.pageIndex.toLong(),
                filterName = this.itemName,
                orderBy = filterSheetHost.filterState.value.orderBy,
                ZzimFolderId = folder.id,
                folderType = folder.type.name,
                category = categoryParam(filterSheetHost.appliedFilter.filterGroups),
                priceFrom = priceFromParam(filterSheetHost.appliedFilter.filterGroups),
                priceTo = priceToParam(filterSheetHost.appliedFilter.filterGroups),
                newArrival = isNewArrivalChecked(filterSheetHost.appliedFilter.filterGroups),
                discount = isDiscountChecked(filterSheetHost.appliedFilter.filterGroups),
                freeShipping = isFreeShippingChecked(filterSheetHost.appliedFilter.filterGroups),
                todayShipping = isTodayShippingChecked(filterSheetHost.appliedFilter.filterGroups),
                restock = isRestockChecked(filterSheetHost.appliedFilter.filterGroups),
                sharedOnly = isSharedOnlyChecked(filterSheetHost.appliedFilter.filterGroups),
                soldOut = invokeFlagFilter(
                    arrayOf<Any?>(filterSheetHost.appliedFilter.filterGroups),
                    CallGuard.Keys.next(),
                    -1109110095,
                    CallGuard.Keys.next(),
                    1109110097,
                    CallGuard.Keys.next(),
                    callKey
                ) as Boolean?,
                sample = isSampleChecked(filterSheetHost.appliedFilter.filterGroups),
                best = isBestChecked(filterSheetHost.appliedFilter.filterGroups),
                photoReview = isPhotoReviewChecked(filterSheetHost.appliedFilter.filterGroups),
                color = colorParam(filterSheetHost.appliedFilter.filterGroups),
                size = sizeParam(filterSheetHost.appliedFilter.filterGroups),
                detailSize = detailSizeParam(filterSheetHost.appliedFilter.filterGroups),
                style = styleParam(filterSheetHost.appliedFilter.filterGroups),
                length = lengthParam(filterSheetHost.appliedFilter.filterGroups),
                material = materialParam(filterSheetHost.appliedFilter.filterGroups),
                season = seasonParam(filterSheetHost.appliedFilter.filterGroups),
                fit = fitParam(filterSheetHost.appliedFilter.filterGroups),
                building = buildingParam(filterSheetHost.appliedFilter.filterGroups),
                keyword = keywordParam(filterSheetHost.appliedFilter.filterGroups),
                startDate = startDateParam(filterSheetHost.appliedFilter.filterGroups),
                endDate = endDateParam(filterSheetHost.appliedFilter.filterGroups),
                pattern = patternParam(filterSheetHost.appliedFilter.filterGroups),
                stock = stockParam(filterSheetHost.appliedFilter.filterGroups),
                tag = tagParam(filterSheetHost.appliedFilter.filterGroups)
            ),
            onStart = {
                this.isPendingSnackBar = true
            },
            onSuccess = {
                this.isPendingSnackBar = false
                this.setRefreshing(false)

                this.itemName = it.meta.nextKey
                // the total count is only taken from the first page
                val filterCount = if (this.pageIndex == 1) it.meta.totalCount else uiState.value.totalCount

                stateHolder.update { state ->
                    state.copy(
                        goodsStatus = Status2.Done,
                        totalCount = filterCount
                    )
                }

                this.bannerListLiveData.value = it
            },
            onFailure = {
                this.isPendingSnackBar = false
                this.setRefreshing(false)

                stateHolder.update { state ->
                    state.copy(goodsStatus = Status2.Done)
                }

                this.bannerListLiveData.value = it
            }
        )
    }
}
