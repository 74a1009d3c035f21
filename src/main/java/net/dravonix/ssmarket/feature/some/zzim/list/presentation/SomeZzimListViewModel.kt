/*
 * Backs a screen that lists folders and the goods in the selected folder. loadFolders fetches the
 * folders and keeps the previous selection, or else selects the first. It then adjusts the goods
 * info filter to the folder's type and, unless a progress bar was requested, calls loadGoods.
 * loadGoods pages through the product search using pageIndex and the itemName token, reads every
 * filter value from filterSheetHost, and posts each response to bannerList. Screen state lives in
 * one SyncOptions flow, stateHolder, changed only through update with copy; the selected items in
 * its folders list feed openFolderSelector and showDeleteConfirm, which turn them into one-shot
 * keyed events.
 */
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
import common.FlagDispatch as CallGuard
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption as FilterItem
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate as FilterSheetHost
import app.network.FolderType
import app.network.ItemRepository
import app.network.KeyedRequest
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2 as OutfitRepository
import net.dravonix.ssmarket.R
import app.network.ResultGetSearch
import app.network.ServiceType as ServiceFeature
import app.network.ServicesAvailabilityRepository
import app.network.Status2
import app.network.SyncOptions
import app.network.ZzimFolderItem
import app.network.ZzimProductSearch
import common.dispatchFlag as invokeFlagFilter

/**
 * Implements ZzimManagerDelegate, FilterSheetHost and BadgeCounter by delegating to the injected
 * instances, so their members are called as this view model's own; filterSheetHost is also read
 * directly for filter state and parameters.
 */
class SomeZzimListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val itemRepository: ItemRepository,
    val zzimProductSearch: ZzimProductSearch,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val outfitRepository: OutfitRepository,
    private val badgeCounter: BadgeCounter,
    private val zzimManagerDelegate: ZzimManagerDelegate,
    val filterSheetHost: FilterSheetHost
) : BaseViewModel(savedState), ZzimManagerDelegate by zzimManagerDelegate, FilterSheetHost by filterSheetHost, BadgeCounter by badgeCounter {

    companion object {
        /**
         * The goods info options of this list, as the filter provider's goods info types: the
         * primary (trade stores only), shared-only (partner goods only), new arrival, discount, free
         * shipping, today shipping (S-choice), restock (detail cut), sold-out and sample (single
         * buy) options.
         */
        private object Option {
            val primary = OutfitRepository.GoodsInfoType.TradeStoreOnlyProduct
            val sharedOnly = OutfitRepository.GoodsInfoType.PartnerProductOnly
            val newArrival = OutfitRepository.GoodsInfoType.RecentProduct
            val discount = OutfitRepository.GoodsInfoType.SaleProduct
            val freeShipping = OutfitRepository.GoodsInfoType.SDelivery
            val todayShipping = OutfitRepository.GoodsInfoType.SChoice
            val restock = OutfitRepository.GoodsInfoType.DetailCut
            val soldOut = OutfitRepository.GoodsInfoType.ExcludeSoldOutProduct
            val sample = OutfitRepository.GoodsInfoType.EnableSingle
        }

        /**
         * Used as the key of the KeyedRequest that openFolderSelector emits with the folder list
         * as extraA.
         */
        const val EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET = "SomeZzimListViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET"
        /**
         * Used as the key of the KeyedRequest that showDeleteConfirm emits with the selected
         * remoteIds as extraA.
         */
        const val EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG = "SomeZzimListViewModel.EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG"

        @JvmStatic
        fun defaultGoodsInfoOptionIds(): List<Long> = listOf(
            Option.primary.id,
            Option.sharedOnly.id,
            Option.soldOut.id
        )
    }

    /**
     * Next page token: overwritten with meta.nextKey after each successful goods page and sent as
     * nextPageToken on the next loadGoods call.
     */
    var itemName: String? = null
    /**
     * Folder whose goods are loaded. loadFolders re-derives it from each fresh list and
     * selectFolder sets it directly. It is null until a non-empty folder list arrives, and
     * loadGoods returns without a request while it is null.
     */
    private var selectedFolder: ActivityEvent? = null
    /**
     * Set in onLoading and cleared on success or failure; while it is true, loadGoods shows a
     * snackbar instead of starting another request.
     */
    var isPendingSnackBar = false
    /**
     * loadGoods proceeds only while this is MORE; any other value just stops the refresh
     * indicator.
     */
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Page number sent to the search; when it is 1, the response's total count replaces the stored
     * timestamp. It starts at 1 and is not advanced in this class.
     */
    var pageIndex: Int = 1

    /**
     * Receives the goods search response from both the success and the failure callback of
     * loadGoods.
     */
    private val bannerListLiveData = MutableLiveData<ResultGetSearch?>()
    val bannerList: LiveData<ResultGetSearch?> = bannerListLiveData

    /**
     * Holds all screen state. Every change goes through update with copy; update retries its
     * lambda on concurrent writes, so no change is lost.
     */
    internal val stateHolder = MutableStateFlow(SyncOptions())
    val uiState: StateFlow<SyncOptions> = stateHolder.asStateFlow()

    /**
     * The upstream comes from ItemIdsFlow over uiState and runs only while subscribed; the initial
     * value is the remoteIds of the current folders list.
     */
    val folderNames: StateFlow<List<Long>> = ItemIdsFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.folders.map { it.remoteId }
    )

    /**
     * Starts from the current isExpanded, which enterEditMode and exitEditMode toggle.
     */
    val filterFlag: StateFlow<Boolean> = FlagFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.isExpanded
    )

    /**
     * Starts as true only when the state's first active folder exists and has type SHARED.
     */
    val hasShared: StateFlow<Boolean> = SharedStateFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.firstActive()?.type == FolderType.SHARED
    )

    /**
     * Starts from the current pendingStatus, which loadGoods sets to Ready after both success and
     * failure.
     */
    val addressState: StateFlow<Status2> = SummaryFlow(uiState).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), uiState.value.pendingStatus
    )

    /**
     * Cart total from badgeCounter, tied to viewModelScope.
     */
    val countState: StateFlow<Int> = badgeCounter.getCartTotal(viewModelScope)

    init {
        // Registers six tab groups: goods info with all nine options, then empty category and
        // building groups, price, color and sort. This must happen before updateGoodsInfoFilter,
        // which returns early when no GoodsInfo group is present.
        initFilterState(
            listOf(
                outfitRepository.createGoodsInfoTabGroup(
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
                outfitRepository.createCategoryEmptyTabGroup(),
                outfitRepository.createBuildingEmptyTabGroup(),
                outfitRepository.createPriceTabGroup(),
                outfitRepository.createColorTabGroup(),
                outfitRepository.createSortTabGroup()
            ),
            useStyleTab = true,
            useGoodsDetailInfoTab = true,
            useSizeTab = true,
            useClothesLengthTab = true
        )
        // The three flows are collected one after another in a single coroutine, so the building
        // flow is collected only after the category flow completes, and the country flow only
        // after that. The job is stored on filterSheetHost.
        filterSheetHost.fetchJob = viewModelScope.launch {
            outfitRepository.createSomeCategoryTabGroup().collect(CategoryCollector(this@SomeZzimListViewModel))
            outfitRepository.createBuildingTabGroup().collect(BuildingCollector(this@SomeZzimListViewModel))
            outfitRepository.createMadeInCountryTabGroup().collect(NonNullCollector(this@SomeZzimListViewModel))
        }
        // Snackbar requests from the delegate are forwarded to emitZzimSnackBar.
        this.initZzimManagerDelegate { message, action ->
            this.emitZzimSnackBar(message, action)
        }
    }

    /**
     * Fetches the folder list. With viewProgressBar true, a successful load does not reload the
     * goods; otherwise loadGoods runs after the state and filter are updated.
     */
    fun loadFolders(viewProgressBar: Boolean = false) {
        this.onApiResultInViewModelScope(
            this.itemRepository.getZzimFolders(),
            RefreshIfEnabled(viewProgressBar, this),
            { folderList ->
                // keep the current folder selected when it is still in the list
                val hasSelectedFolder = folderList.items.any { folder ->
                    folder.id == selectedFolder?.id && folder.type == selectedFolder?.type
                }
                // Read once per response and copied into every folder and into the state's
                // isEnabled, so the two always agree.
                val isFolderEnabled = servicesAvailabilityRepository.isAvailable(ServiceFeature.ZZIM_FOLDER)

                // Example: if the previous selection was id 7 of type SHARED and the list holds it
                // at index 2, only index 2 is selected. If it is gone, index 0 is selected, and an
                // empty list selects nothing. A folder with the same id but a different type does
                // not count as a match.
                val newFolders = folderList.items.mapIndexed { index, folder ->
                    val isSelected = if (hasSelectedFolder) {
                        folder.id == selectedFolder?.id && folder.type == selectedFolder?.type
                    } else {
                        index == 0
                    }
                    ActivityEvent(
                        folder.id,
                        folder.name,
                        folder.thumbnail,
                        folder.goodsCount,
                        folder.type,
                        isFolderEnabled,
                        isSelected
                    )
                }.toImmutableList()

                // Points at the fresh instance with the new name, count and enabled flag; it
                // becomes null when no folder is selected.
                selectedFolder = newFolders.firstOrNull { it.isSelected }

                // Folder status becomes Ready, and the folder list is replaced wholesale.
                stateHolder.update {
                    it.copy(
                        status = Status2.Ready,
                        events = newFolders,
                        isEnabled = isFolderEnabled
                    )
                }

                // Runs before loadGoods, so the goods info group already matches the folder type
                // when the search reads the filter.
                selectedFolder?.let { updateGoodsInfoFilter(it) }

                if (!viewProgressBar) {
                    loadGoods()
                }
            },
            UpdateMetaLoop(viewProgressBar, this)
        )
    }

    /**
     * Updates the selection and the goods info filter and resets timestamp to 0; it does not load
     * goods itself.
     */
    fun selectFolder(zzimFolderItem: ActivityEvent) {
        selectedFolder = zzimFolderItem

        // the goods info filter depends on the folder type
        this.updateGoodsInfoFilter(zzimFolderItem)

        stateHolder.update { state ->
            state.copy(
                events = state.events.map {
                    // Compares whole values with == rather than by id, so the argument must equal
                    // an element of the current list for anything to stay selected.
                    it.copy(isSelected = it == zzimFolderItem)
                }.toImmutableList(),
                timestamp = 0L
            )
        }
    }

    /**
     * Adds the shared-only option for shared folders and removes it for others, leaving the group
     * untouched when neither change is needed.
     */
    private fun updateGoodsInfoFilter(folder: ActivityEvent) {
        val isZzimTypeShared = folder.type == FolderType.SHARED

        val itemInfo = filterSheetHost.filterState.value.tabGroups
            .firstOrNull { it.type == FilterGroup.Type.GoodsInfo } ?: return
        // Returns without change when the group's options are not a List.
        var items = itemInfo.options as? List<FilterItem> ?: return

        val sharedItem = items.firstOrNull { it.id == Option.sharedOnly.id }
        if (isZzimTypeShared) {
            if (sharedItem == null) {
                // shared folders get the shared-only option right after the primary one
                val defaultItem = outfitRepository.createGoodsInfoTabGroup(Option.sharedOnly).options.firstOrNull() as? FilterItem
                if (defaultItem != null) {
                    val anchorIndex = items.indexOfFirst { it.id == Option.primary.id }
                    // Example: with options [primary, newArrival], anchorIndex is 0 and the item
                    // goes in at 1. Without primary, it goes in at 1 as long as there is at least
                    // one option; with no options, the index is capped at 0.
                    val insertIndex = (if (anchorIndex >= 0) anchorIndex + 1 else 1).coerceAtMost(items.size)
                    items = items.toMutableList().also { it.add(insertIndex, defaultItem) }
                }
            }
        } else if (sharedItem != null) {
            // Non-shared folders lose the shared-only option; nothing changes when it is already
            // absent.
            items = items.filter { it.id != Option.sharedOnly.id }
        }

        // The group is replaced with its options as they stand, so a shared-only item that was
        // selected before the replacement stays selected.
        filterSheetHost.upsertTabGroup(itemInfo.copy(options = items))
    }

    /**
     * Only the flag changes, and selected items stay until exitEditMode or a clear.
     */
    fun enterEditMode() {
        stateHolder.update {
            it.copy(isExpanded = true)
        }
    }

    /**
     * Leaving edit mode clears the selected items together with the flag.
     */
    fun exitEditMode() {
        stateHolder.update {
            it.copy(
                folders = persistentListOf(),
                isExpanded = false
            )
        }
    }

    /**
     * Has the same effect as resetSelectedItems: it empties the selection and leaves edit mode as
     * it is.
     */
    fun clearSelectedItems() {
        stateHolder.update {
            it.copy(folders = persistentListOf())
        }
    }

    /**
     * Adds each pair as a new item at the front and skips ids already present; the names of
     * existing items are not updated.
     */
    fun addSelectedItems(folderNames: List<Pair<Long, String>>) {
        stateHolder.update { state ->
            val currentList = state.folders.toMutableList()
            for (it in folderNames) {
                // Example: current [5] plus (3,a), (5,b), (8,c) gives [8,3,5], because 3 and then
                // 8 are each inserted at index 0 and 5 is skipped.
                if (currentList.indexOfFirst { it2 -> it2.remoteId == it.first } < 0) currentList.add(0, ZzimFolderItem(remoteId = it.first, name = it.second))
            }
            state.copy(folders = currentList.toImmutableList())
        }
    }

    /**
     * Removes only the first item with the id; an unknown id leaves the list unchanged, though the
     * state is still copied.
     */
    fun removeSelectedItem(remoteId: Long) {
        stateHolder.update { state ->
            val list = state.folders.toMutableList()
            val idx = list.indexOfFirst { zzimFolderItem -> zzimFolderItem.remoteId == remoteId }
            if (idx >= 0) list.removeAt(idx)
            state.copy(folders = list.toImmutableList())
        }
    }

    fun resetSelectedItems() {
        stateHolder.update {
            it.copy(folders = persistentListOf())
        }
    }

    /**
     * Needs at least one selected item, or else shows the snackbar. The sheet then lists freshly
     * fetched folders of the same type as the first active folder, each built with a flag telling
     * whether its id equals that folder's.
     */
    fun openFolderSelector() {
        val state = uiState.value

        if (state.folders.isEmpty()) {
            emitSnackBar(R.string.loc_text_1520)
            return
        }

        // Returns silently when there is no active folder.
        val type = state.firstActive()?.type ?: return
        val target = state.firstActive() ?: return
        val targetId = target.id
        // Fetches the folder list again instead of reusing state.events, so the sheet reflects the
        // server's current folders.
        this.onApiResultInViewModelScope(
            this.itemRepository.getZzimFolders(),
            onSuccess = { folderList ->
                val folders = folderList.items
                    .map { folder ->
                        folder.toUiModel(folder.id == targetId)
                    }
                    .filter { folder ->
                        folder.type == type
                    }

                emitEvent(
                    KeyedRequest(
                        key = EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET,
                        extraA = folders
                    )
                )
            }
        )
    }

    /**
     * Emits the selected remoteIds in list order; for example, a selection of [8,3,5] sends
     * [8,3,5]. With nothing selected, it shows the snackbar instead.
     */
    fun showDeleteConfirm() {
        val state = stateHolder.value
        val selectedGoodsIdx = state.folders.map { it.remoteId }

        if (selectedGoodsIdx.isEmpty()) {
            this.emitSnackBar(R.string.loc_text_1520)
            return
        }

        this.launchEmitEvent(
            KeyedRequest(
                key = EVENT_TYPE_SHOW_DELETE_CONFIRM_DIALOG,
                extraA = selectedGoodsIdx
            )
        )
    }

    /**
     * Subtracts the same amount from timestamp and count; for example, 40 and 40 with 3 give 37
     * and 37. There is no floor at zero.
     */
    fun decreaseCount(selectedZzimFolderItem: Int) {
        stateHolder.update {
            it.copy(
                timestamp = it.timestamp - selectedZzimFolderItem,
                count = it.count - selectedZzimFolderItem
            )
        }
    }

    /**
     * Loads one page of the selected folder's goods. The guards run in order: loading must still
     * be MORE, no request may be pending, and a folder must be selected.
     */
    fun loadGoods() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            this.setRefreshing(false)
            return
        }

        if (isPendingSnackBar) {
            this.emitSnackBar(R.string.loc_text_816)
            return
        }

        val folder = selectedFolder ?: return
        // Seeded once per call and passed as the last key argument of the dispatch below, while
        // the other key arguments are seeded fresh.
        val callKey = CallGuard.Keys.seed()

        // Both callbacks clear isPendingSnackBar, stop refreshing, set pendingStatus to Ready and
        // post the response to bannerList. Only success stores nextKey and the count; for example,
        // page 2 keeps the stored timestamp instead of the response total.
        this.onApiResultInViewModelScope(
            flow = zzimProductSearch.searchProducts(
                page = this.pageIndex.toLong(),
                nextPageToken = this.itemName,
                query = filterSheetHost.filterState.value.query,
                zzimFolderId = folder.id,
                zzimFolderType = folder.type.name,
                styleIds = filterSheetHost.parameters.style,
                priceLow = filterSheetHost.parameters.priceLow,
                priceHigh = filterSheetHost.parameters.priceHigh,
                isOrder = filterSheetHost.parameters.hasOrdered,
                partnerProductOnly = filterSheetHost.parameters.partnerProductOnly,
                zzimProductOnly = filterSheetHost.parameters.zzimByMe,
                isSchoice = filterSheetHost.parameters.isSChoice,
                isSdelivery = filterSheetHost.parameters.isSDelivery,
                isMbsShootExist = filterSheetHost.parameters.isMbsShootExist,
                // The single-buy flag is read through the keyed dispatch, as the goods search of
                // the integrated search result reads it.
                canBuySingle = invokeFlagFilter(
                    arrayOf<Any?>(filterSheetHost.filterState.value.tabGroups),
                    CallGuard.Keys.seed(),
                    -1109110095,
                    CallGuard.Keys.seed(),
                    1109110097,
                    CallGuard.Keys.seed(),
                    callKey
                ) as Boolean?,
                excludeSoldOut = filterSheetHost.parameters.excludeSoldOut,
                isSaleProduct = filterSheetHost.parameters.isSaleProduct,
                recentProduct = filterSheetHost.parameters.isRecentProduct,
                paletteIds = filterSheetHost.parameters.color,
                includeKeywords = filterSheetHost.parameters.includeKeyword,
                excludeKeywords = filterSheetHost.parameters.excludeKeyword,
                thick = filterSheetHost.parameters.thickness,
                sheer = filterSheetHost.parameters.transparency,
                stretch = filterSheetHost.parameters.elasticity,
                lining = filterSheetHost.parameters.lining,
                materialSeries = filterSheetHost.parameters.material,
                detailSizes = filterSheetHost.parameters.sizes,
                buildingFilters = filterSheetHost.parameters.building,
                sleevesLength = filterSheetHost.parameters.sleevesLength,
                categoriesLength = filterSheetHost.parameters.categoryLength,
                patterns = filterSheetHost.parameters.pattern,
                ncdIdxs = filterSheetHost.parameters.ncdIdxList,
                countryIds = filterSheetHost.parameters.madeInCountry
            ),
            onLoading = {
                this.isPendingSnackBar = true
            },
            onSuccess = {
                this.isPendingSnackBar = false
                this.setRefreshing(false)

                this.itemName = it.meta.nextKey
                // the total count is only taken from the first page
                val filterCount = if (this.pageIndex == 1) it.meta.totalCount else uiState.value.timestamp

                stateHolder.update { state ->
                    state.copy(
                        pendingStatus = Status2.Ready,
                        timestamp = filterCount
                    )
                }

                this.bannerListLiveData.value = it
            },
            onFailure = {
                this.isPendingSnackBar = false
                this.setRefreshing(false)

                stateHolder.update { state ->
                    state.copy(pendingStatus = Status2.Ready)
                }

                this.bannerListLiveData.value = it
            }
        )
    }
}
