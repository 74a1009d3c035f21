/*
 * Keeps the filter state of a product-listing screen in one UsageSummary stored in a
 * SavedStateHandle, and exposes it as a StateFlow through FilterSheetHost. Every mutator reads
 * savedState.value, builds a changed copy and writes it back. applyFilters seeds the groups only
 * once. A later call sets isPendingReset instead, which from then on stops addOrReplaceGroup and
 * the null-group removal in setFilterGroup. refreshProductDetails and dismiss both start with
 * reset(). toFilterBottomSheet waits for the job given through setJob before it opens the sheet
 * with the current state.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FilterViewModel @Inject constructor(
    private val repository: OutfitRepository,
    handle: SavedStateHandle
): FilterSheetHost {
    /**
     * Stored under the key "filterState" in the handle, starting from a default UsageSummary().
     */
    private val savedState: SavedStateFlow<UsageSummary> =
        handle.saved("filterState", UsageSummary())

    private val stateFlow: StateFlow<UsageSummary> = savedState.asStateFlow()
    /**
     * Set only by applyFilters when groups already exist. While it is true, addOrReplaceGroup does
     * nothing and setFilterGroup with a null group keeps the list.
     */
    private var isPendingReset = false
    /**
     * Supplied from outside through setJob; toFilterBottomSheet waits on it before showing the
     * sheet.
     */
    private var job: Job? = null

    override val stateHolder: StateFlow<UsageSummary> get() = stateFlow
    override fun setJob(job: Job?) {
        this.job = job
    }

    /**
     * Compose page index, separate from the page field inside UsageSummary; reset writes 0 here.
     */
    private val pageIndex: MutableState<Int> = mutableStateOf(0)
    override val page: MutableState<Int> get() = pageIndex
    private val resetTrigger: MutableState<Int> = mutableStateOf(0)
    override val reset: MutableState<Int> get() = resetTrigger

    /**
     * Copies the arguments into the state only when no filter groups are stored yet, with the
     * groups sorted by OrdinalComparator. Otherwise it writes back an equal copy and sets
     * isPendingReset.
     */
    override fun applyFilters(
        filterGroup: List<FilterGroup>,
        keyword: String?,
        searchText: String?,
        storeId: Long?,
        buildingId: Long?,
        categoryId: Long?,
        isAllSelected: Boolean?,
        date: Date?,
        keywordPlaceHolder: String?,
        hasSize: Boolean,
        hasStyle: Boolean,
        hasClothesLength: Boolean,
        hasGoodsDetailInfo: Boolean
    ) {
        val currentState = savedState.value
        if (currentState.filterGroups.isEmpty()) {
            savedState.value = currentState.copy(
                filterGroups = filterGroup.sortedWith(OrdinalComparator()),
                keyword = keyword,
                searchText = searchText,
                storeId = storeId,
                buildingId = buildingId,
                categoryId = categoryId,
                isAllSelected = isAllSelected,
                hasSizeFilter = hasSize,
                hasStyleFilter = hasStyle,
                hasClothesFilter = hasClothesLength,
                hasGoodsDetailFilter = hasGoodsDetailInfo,
                date = date
            )
        }
        else {
            savedState.value = currentState.copy()
            isPendingReset = true
        }
    }

    /**
     * The simple setters here each replace a single field on a copy and leave the groups and chips
     * as they were.
     */
    override fun setKeyword(keyword: String) {
        val currentState = savedState.value
        savedState.value = currentState.copy(keyword = keyword)
    }

    override fun setSearchText(searchText: String) {
        val currentState = savedState.value
        savedState.value = currentState.copy(searchText = searchText)
    }

    override fun setPage(page: Int) {
        val currentState = savedState.value
        savedState.value = currentState.copy(page = page)
    }

    /**
     * Edits the GoodsInfo items only when the flag actually flips. For example, with old false and
     * new true, items [a, b] become [repository.invoke(), a, b]; with true to false, every item
     * whose isMatches is set is dropped. A null old value or an unchanged value leaves the items
     * alone but still stores the new flag. The index from indexOfType is used directly as a list
     * index.
     */
    override fun setAllSelected(isAllSelected: Boolean) {
        val currentState = savedState.value

        val filterGroups = currentState.filterGroups.toMutableList()
        val file = filterGroups.indexOfType(FilterType.GoodsInfo)
        val item = filterGroups[file].items.toMutableList()

        val old = currentState.isAllSelected

        if (old == false && isAllSelected) {
            item.add(0, repository.invoke())
        } else if (old == true && !isAllSelected) {
            item.removeIf { it.isMatches }
        }

        filterGroups[file] = filterGroups[file].copy(items = item)

        savedState.value = currentState.copy(
            filterGroups = filterGroups, isAllSelected = isAllSelected
        )
    }

    override fun setDate(date: Date) {
        val currentState = savedState.value
        savedState.value = currentState.copy(date = date)
    }

    /**
     * Calls reset() first and then reads the state that reset wrote, so its cleared chips and
     * normalised items carry into the result. For each enabled detail kind, it awaits the
     * repository query for this single product id. An empty result removes an existing group of
     * that type, and a result is upserted. If storeId was null, reset has already dropped these
     * groups, so an empty result just leaves them absent.
     */
    override suspend fun refreshProductDetails(productId: Long) {
        reset()
        val currentState = savedState.value
        val groups = currentState.filterGroups.toMutableList()

        val ids = listOf(productId)

        // Each enabled group is reloaded; a group that no longer has data is removed.
        if (currentState.hasSizeFilter) {
            val oldGroup = groups.firstOrNull { it.type == FilterType.Size }
            val fetched: FilterGroup? = awaitValue(repository.getSizes(ids))
            if (oldGroup != null && fetched == null) {
                groups.remove(oldGroup)
            } else if (fetched != null) {
                groups.upsertGroup(fetched)
            }
        }

        if (currentState.hasStyleFilter) {
            val oldGroup = groups.firstOrNull { it.type == FilterType.Style }
            val fetched: FilterGroup? = awaitValue(repository.getStyles(ids))
            if (oldGroup != null && fetched == null) {
                groups.remove(oldGroup)
            } else if (fetched != null) {
                groups.upsertGroup(fetched)
            }
        }

        if (currentState.hasClothesFilter) {
            val oldGroup = groups.firstOrNull { it.type == FilterType.ClothesLength }
            val fetched: FilterGroup? = awaitValue(repository.getClothesLengths(ids))
            if (oldGroup != null && fetched == null) {
                groups.remove(oldGroup)
            } else if (fetched != null) {
                groups.upsertGroup(fetched)
            }
        }

        if (currentState.hasGoodsDetailFilter) {
            val oldGroup = groups.firstOrNull { it.type == FilterType.GoodsDetailInfo }
            val fetched: FilterGroup? = awaitValue(repository.getGoodsDetailInfos(ids))
            if (oldGroup != null && fetched == null) {
                groups.remove(oldGroup)
            } else if (fetched != null) {
                groups.upsertGroup(fetched)
            }
        }

        // Putting productId into storeId means a later reset sees a non-null storeId and keeps the
        // size, style, clothes-length and goods-detail groups.
        savedState.value = currentState.copy(filterGroups = groups,
            storeId = productId
        )
    }
    
    /**
     * Everything runs in a coroutine on the given scope: it logs the event, waits for the pending
     * job, wraps this host and the three callbacks in ReadCallbacks, maps the screen name to a
     * type code and opens FilterBottomSheetFragment. The state is read after the wait, so any
     * changes the job made are included.
     */
    override fun FragmentManager.toFilterBottomSheet(
        filterType: String,
        clickedGroup: FilterGroup?,
        coroutineScope: CoroutineScope,
        onLoading: (Boolean) -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismissState: () -> Unit
    ) {
        coroutineScope.launch {
            AnalyticsLogger2.logEvent("filterButton")

            // The wait runs only when the stored job exists and has not completed yet, and the
            // loading callback brackets that wait; a null job or a finished job skips it and
            // opens the sheet at once.
            if (job?.isCompleted == false) {
                onLoading(true)
                job?.join()
                onLoading(false)
            }

            val callback = ReadCallbacks(
                this@FilterViewModel,
                onConfirm, onCancel,
                onDismissState
            )

            val currentState = savedState.value
            // Known screen names map to the type codes passed to the sheet. Several names share a
            // code (two each for STORE_MAIN, TRADE and CATEGORY), and any other name gives null.
            val filterTypeValue = when(filterType) {
                "소매_상품목록_전체검색" -> "PRODUCT"
                "소매_도매홈_메인" -> "STORE_MAIN"
                "소매_상품목록_카테고리" -> "CATEGORY"
                "소매_신상톡_재고문의_상품선택" -> "STORE_MAIN"
                "소매_상품목록_거래처신상" -> "TRADE"
                "소매_상품목록_거래처검색" -> "TRADE"
                "소매_상품목록_건물" -> "BUILDING"
                "소매_상품목록_카테고리검색" -> "CATEGORY"
                else -> null
            }

            // Passes a snapshot of the current state. The clicked group's type id is null when no
            // group was clicked.
            FilterBottomSheetFragment.show(
                this@toFilterBottomSheet,
                filterTypeValue,
                currentState.keyword,
                currentState.storeId,
                currentState.buildingId,
                currentState.categoryId,
                currentState.filterGroups,
                currentState.chips,
                callback,
                currentState.hasStyleFilter,
                currentState.hasGoodsDetailFilter,
                currentState.hasSizeFilter,
                currentState.hasClothesFilter,
                clickedGroup?.type?.id,
                currentState.date,
            )
        }
    }

    /**
     * A non-null group goes to addOrReplaceGroup. A null group removes every group of that type
     * unless isPendingReset is set. In both cases the chips of the type are removed afterwards.
     */
    override fun setFilterGroup(type: FilterType, filterGroup: FilterGroup?) {
        if (filterGroup != null) {
            addOrReplaceGroup(filterGroup)
        } else {
            if (!isPendingReset) {
                val currentState = savedState.value
                val newGroups = currentState.filterGroups.filter { it.type != type }
                savedState.value = currentState.copy(filterGroups = newGroups)
            }
        }

        // Re-reads the state because the branch above may have written a new value; reusing
        // currentState would overwrite that change.
        val latestState = savedState.value
        val newChips = latestState.chips.filter { it.type != type }
        savedState.value = latestState.copy(chips = newChips)
    }

    /**
     * Matches by key, not by type. A match is replaced in place, keeping the list order, while a
     * new group is appended and the list re-sorted with OrdinalComparatorCopy. Nothing changes
     * while isPendingReset is set.
     */
    override fun addOrReplaceGroup(filterGroup: FilterGroup) {
        if (!isPendingReset) {
            val currentState = savedState.value
            val newGroups = currentState.filterGroups.toMutableList()
            val index = currentState.filterGroups.findIndex { it.key == filterGroup.key }

            if (index != null) {
                newGroups[index] = filterGroup
            } else {
                newGroups.add(filterGroup)
                if (newGroups.size > 1) { // 정렬은 그룹이 2개 이상일 때만
                    newGroups.sortWith(OrdinalComparatorCopy())
                }
            }
            savedState.value = currentState.copy(filterGroups = newGroups)
        }
    }

    /**
     * option.isSelected describes the state before the tap. If it is false, the tap selects the
     * option, so the event is logged and a chip is put first. If it is true, chips equal in type,
     * subType and label are removed. The matching GoodsInfo item is then replaced by its checked
     * or unchecked form, following option.isChecked().
     */
    override fun updateFilterOption(option: FilterOption) {
        val isUnselecting = option.isSelected
        if (!isUnselecting) {
            AnalyticsLogger2.logEvent("filterBar", attributeName = option.label.label
            )
        }

        val currentState = savedState.value
        val updatedGroups = currentState.filterGroups.toMutableList()
        val fileIndex = updatedGroups.indexOfType(FilterType.GoodsInfo)
        val fileGroup = updatedGroups[fileIndex]
        val updatedItems = fileGroup.items.toMutableList()

        // The option must match a FileInfo item in the GoodsInfo group; with no match the index is
        // -1 and the assignment below throws.
        val itemIndex = updatedItems.findIndex {
            it is FileInfo && it.type == option.type && it.subType == option.subType && it.label == option.label
        } ?: -1
        val currentChips = currentState.chips.toMutableList()

        if (!isUnselecting) {
            currentChips.add(0, option.toChip())
        } else {
            currentChips.removeIf { // 제거 로직
                it.type == option.type &&
                it.subType == option.subType &&
                it.label == option.label
            }
        }

        updatedItems[itemIndex] = if (option.isChecked()) {
            option.toChecked()
        } else {
            option.toUnchecked()
        }
        updatedGroups[fileIndex] = fileGroup.copy(items = updatedItems)

        savedState.value = currentState.copy(
            filterGroups = updatedGroups, chips = currentChips
        )
    }

    /**
     * Closing the sheet clears the selection the same way reset does.
     */
    override fun dismiss() {
        reset()
    }

    /**
     * Rebuilds each group by type and clears all chips. It then drops the detail groups only when
     * no storeId is set, and writes 0 to both Compose states.
     */
    override fun reset() {
        val currentState = savedState.value

        // In the Store branch every item is cast to ItemInfo, so a Store group holding any other
        // item type fails with ClassCastException.
        val updatedGroups = currentState.filterGroups.map { group ->
            when (group.type) {
                // 텍스트 필터 그룹의 아이템을 깨끗하게 비웁니다.
                FilterType.Keyword, FilterType.YearMonth, FilterType.RangeYearMonth, FilterType.RangeYearMonthDay -> group.copy(
                    items = emptyList()
                )

                // "매장별" 그룹은 'keyword' 아이템만 필터링에서 제외합니다.
                FilterType.Store -> group.copy(
                    items = group.items.filter {
                        (it as ItemInfo).kind() != ItemInfo.Kind.Keyword
                    }.map { item ->
                        if (item.isSelectAll && !item.isNone)
                            // isNone takes priority: an item with both isSelectAll and isNone set
                            // goes to asNone(), and an item with neither flag is kept unchanged.
                            item.asSelectAll()
                        else if (item.isNone)
                            item.asNone()
                        else item
                    }
                )

                // 그 외 나머지 그룹들은 모두 개별 아이템들의 "전체" (selectAll) 상태로 되돌립니다.
                else -> group.copy(
                    items = group.items.map { item ->
                        if (item.isSelectAll && !item.isNone)
                            item.asSelectAll()
                        else if (item.isNone)
                            item.asNone()
                        else
                            item
                    }
                )
            }
        }

        savedState.value = currentState.copy(
            filterGroups = updatedGroups,
            chips = emptyList() // 칩은 항상 초기화
        )

        // The copy above kept storeId, so this checks the value from before the reset. Once
        // refreshProductDetails has stored a product id, later resets keep the detail groups.
        if (savedState.value.storeId == null) {
            clearSpecialGroups()
        }

        pageIndex.value = 0
        // Written as 0 rather than incremented; with the default policy of mutableStateOf, an
        // equal write does not notify readers.
        resetTrigger.value = 0
    }

    /**
     * Removes the four detail types from both groups and chips in one write, so no chip is left
     * behind for a removed group.
     */
    private fun clearSpecialGroups() {
        val currentState = savedState.value

        // 제거할 필터 타입들을 Set으로 정의합니다.
        val typesToRemove = setOf(
            FilterType.Size,
            FilterType.Style,
            FilterType.GoodsDetailInfo,
            FilterType.ClothesLength
        )

        // 필터 그룹 리스트에서 해당 타입과 일치하지 않는 항목만 남깁니다.
        val updatedGroups = currentState.filterGroups.filter { it.type !in typesToRemove }

        // 칩 리스트에서도 해당 타입과 일치하지 않는 항목만 유지합니다.
        val updatedChips = currentState.chips.filter { it.type !in typesToRemove }

        // 새로운 상태로 업데이트합니다.
        savedState.value = currentState.copy(
            filterGroups = updatedGroups,
            chips = updatedChips
        )
    }

    /**
     * Removes only chips matching both type and id. Groups and their checked items are left as
     * they are, and no match leaves the chip list unchanged.
     */
    override fun removeChip(type: FilterType, id: Long) {
        val currentState = savedState.value
        val newChips = currentState.chips.filter {
            !(it.type == type && it.id == id)
        }
        savedState.value = currentState.copy(chips = newChips)
    }
}
