/*
 * Holds the filter bar's state in a flow obtained from the SavedStateHandle and changes it by
 * reading the current FilterState, building new tab group and bottom chip lists, and writing back
 * a copy. initFilterState comes first: it fills the state only when no tab groups exist, and
 * otherwise marks the instance so that later tab group upserts and removals are ignored. Category
 * changes and resets rebuild the category-dependent tab groups from FilterDataProviderV2.
 * showFilterBottomSheet waits for any unfinished fetchJob and then passes a snapshot of the state
 * to the bottom sheet. The file-level helpers at the end compute one of the screen-name values
 * that the sheet's screen mapping compares against.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import java.util.Date
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.sort
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.sorted
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.isEqualOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetFragmentV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.indexOf
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.upsert
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.findIndex
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import net.dravonix.ssmarket.core.utils.essential.flow.getSsmMutableStateFlow
import app.network.DecodeState as CharCipherState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import x.MethodResolver

/**
 * Keeps its state in the SavedStateHandle under the "filterState" key and starts from a default
 * FilterState. Outside readers get only the read-only filterState view.
 */
class FilterDelegateImpl @Inject constructor(
    private val filterDataProviderV2: FilterDataProviderV2,
    savedStateHandle: SavedStateHandle
) : FilterDelegate {
    /**
     * Callers can assign this. While it is non-null and not completed, showFilterBottomSheet waits
     * on it before opening the sheet.
     */
    override var fetchJob: Job? = null
    internal val _filterState = savedStateHandle.getSsmMutableStateFlow(
        key = "filterState",
        initialValue = FilterState()
    )

    override val filterState: StateFlow<FilterState>

    init {
        filterState = _filterState.asStateFlow()
    }

    /**
     * This and the next field hold the filter bar's scroll position. setFilterReset sets both to
     * 0.
     */
    override val filterBarFirstVisibleItemIndex = mutableStateOf(0)
    override val filterBarFirstVisibleItemScrollOffset = mutableStateOf(0)

    /**
     * Set to true when initFilterState finds tab groups already present, and nothing in this class
     * clears it. While true, upsertTabGroup and removeTabGroup return without any change.
     */
    private var isSavedStateHandleCall = false

    override fun initFilterState(
        tabGroups: List<TabGroup>,
        query: String?,
        requestId: String?,
        ncdIdx: Long?,
        wsIdx: Long?,
        buildingId: Long?,
        myGoodsFolderId: Long?,
        isTradeStore: Boolean?,
        rangeMinDate: Date?,
        event: String?,
        useStyleTab: Boolean,
        useGoodsDetailInfoTab: Boolean,
        useSizeTab: Boolean,
        useClothesLengthTab: Boolean
    ) {
        // An empty tab group list marks the first setup, so the caller's values are taken and the
        // tab groups are sorted. If two tab groups were already restored, they are kept and every
        // argument here is ignored.
        if (_filterState.value.tabGroups.isEmpty()) {
            _filterState.value = _filterState.value.copy(
                tabGroups = tabGroups.sorted(),
                requestId = requestId,
                query = query,
                ncdIdx = ncdIdx,
                wsIdx = wsIdx,
                buildingId = buildingId,
                myGoodsFolderId = myGoodsFolderId,
                isTradeStore = isTradeStore,
                useStyleTab = useStyleTab,
                useGoodsDetailInfoTab = useGoodsDetailInfoTab,
                useSizeTab = useSizeTab,
                useClothesLengthTab = useClothesLengthTab,
                rangeMinDate = rangeMinDate
            )
        } else {
            // Keeps the restored values as they are and flags the instance so that later tab group
            // changes are skipped.
            _filterState.value = _filterState.value.copy()
            isSavedStateHandleCall = true
        }
    }

    /**
     * Chips of this type are removed in both branches, even when a replacement group is upserted.
     * After a restored init the tab group change is skipped, but the chip removal still happens.
     */
    override fun upsertOrRemoveTabGroup(type: TabGroup.Type, tabGroup: TabGroup?) {
        if (tabGroup != null) {
            upsertTabGroup(tabGroup)
        } else {
            removeTabGroup(type)
        }

        _filterState.value = _filterState.value.run {
            copy(bottomChips = bottomChips.filterNot { it.tabGroupType == type })
        }
    }

    /**
     * A group with the same type is replaced at its current position. A new type is appended and
     * then the whole list is sorted, so only an insertion changes the order.
     */
    override fun upsertTabGroup(tabGroup: TabGroup) {
        if (isSavedStateHandleCall) return

        _filterState.run {
            val state = value
            val newTabGroups = state.tabGroups
                .toMutableList()
                .apply {
                    // null means no group of this type exists yet, which leads to the
                    // append-and-sort branch.
                    val idx = findIndex { it.type == tabGroup.type }
                    if (idx != null) {
                        this[idx] = tabGroup
                    } else {
                        add(tabGroup)
                        sort()
                    }
                }

            value = state.copy(tabGroups = newTabGroups)
        }
    }

    /**
     * Removes every group of the given type. Nothing changes when none match.
     */
    override fun removeTabGroup(type: TabGroup.Type) {
        if (isSavedStateHandleCall) return

        _filterState.run {
            val state = value
            value = state.copy(tabGroups = state.tabGroups.filterNot { it.type == type })
        }
    }

    override fun setQuery(query: String?) {
        _filterState.run { value = value.copy(query = query) }
    }

    override fun setRequestId(requestId: String?) {
        _filterState.run { value = value.copy(requestId = requestId) }
    }

    override fun setSubOption(subOption: Int) {
        _filterState.run { value = value.copy(subOption = subOption) }
    }

    /**
     * The GoodsInfo index is used without a check, so that group is expected to be present. The
     * trade-store-only option changes only when the flag flips from a known previous value, but
     * the new flag is always stored.
     */
    override fun setIsTradeStore(isTradeStore: Boolean) {
        _filterState.apply {
            val prevState = value
            val newTabGroups = prevState.tabGroups.toMutableList()
            val goodsInfoTabGroupIndex = newTabGroups.indexOf(TabGroup.Type.GoodsInfo)
            val goodsInfoTab = newTabGroups[goodsInfoTabGroupIndex]
            val options = goodsInfoTab.options.toMutableList()

            when {
                // If the previous value was false and the new one is true, the option is inserted
                // at index 0. If the previous value was null and the new one is true, only true is
                // recorded and the options stay as they are.
                prevState.isTradeStore == false && isTradeStore -> {
                    options.add(0, filterDataProviderV2.createTradeStoreOnlyProductOption())
                }
                prevState.isTradeStore == true && isTradeStore.not() -> {
                    options.removeIf { it.id == FilterDataProviderV2.GoodsInfoType.TradeStoreOnlyProduct.id }
                }
                else -> {}
            }

            newTabGroups[goodsInfoTabGroupIndex] = goodsInfoTab.copy(options = options)
            value = prevState.copy(
                tabGroups = newTabGroups,
                isTradeStore = isTradeStore
            )
        }
    }

    override fun setMyGoodsFolderId(folderId: Long?) {
        _filterState.run { value = value.copy(myGoodsFolderId = folderId) }
    }

    override fun setRangeYearAndMonthMinDate(date: Date?) {
        _filterState.run { value = value.copy(rangeMinDate = date) }
    }

    /**
     * Resets all selections first; when ncdIdx was still null, that reset also drops the category
     * tab groups. Each tab type whose use flag is set is then rebuilt for the single new category
     * id. A group the provider no longer yields is removed, a returned group is upserted, and the
     * new ncdIdx is written in the same update as the tabs.
     */
    override suspend fun setNcdIdxAndReset(ncdIdx: Long) {
        setFilterReset()

        _filterState.apply {
            val prevState = value
            val tabs = prevState.tabGroups.toMutableList()

            val catIds = listOf(ncdIdx)
            if (prevState.useSizeTab) {
                val prevTab = tabs.find { it.type == TabGroup.Type.Size }
                // Only the first provided group is used, and none yields null. For example, with
                // useSizeTab true, an existing Size group and nothing returned, Size is removed.
                val newTab = filterDataProviderV2.createSizeTabGroup(catIds).firstOrNull()

                if (prevTab != null && newTab == null) {
                    tabs.remove(prevTab)
                } else if (newTab != null) {
                    tabs.upsert(newTab)
                }
            }

            if (prevState.useStyleTab) {
                val prevTab = tabs.find { it.type == TabGroup.Type.Style }
                val newTab = filterDataProviderV2.createStyleTabGroup(catIds).firstOrNull()
                if (prevTab != null && newTab == null) {
                    tabs.remove(prevTab)
                } else if (newTab != null) {
                    tabs.upsert(newTab)
                }
            }

            if (prevState.useClothesLengthTab) {
                val prevTab = tabs.find { it.type == TabGroup.Type.ClothesLength }
                val newTab = filterDataProviderV2.createClothesLengthTabGroup(catIds).firstOrNull()
                if (prevTab != null && newTab == null) {
                    tabs.remove(prevTab)
                } else if (newTab != null) {
                    tabs.upsert(newTab)
                }
            }

            if (prevState.useGoodsDetailInfoTab) {
                val prevTab = tabs.find { it.type == TabGroup.Type.GoodsDetailInfo }
                val newTab = filterDataProviderV2.createGoodsDetailInfoTabGroup(catIds).firstOrNull()
                if (prevTab != null && newTab == null) {
                    tabs.remove(prevTab)
                } else if (newTab != null) {
                    tabs.upsert(newTab)
                }
            }

            value = prevState.copy(tabGroups = tabs, ncdIdx = ncdIdx)
        }
    }

    /**
     * Runs in the caller's scope. It logs the click, waits for an unfinished fetchJob with
     * setIsLoading turned on around the wait, and then opens the sheet.
     */
    override fun showFilterBottomSheet(
        fragmentManager: FragmentManager,
        screenName: String,
        openSelectedTabGroup: TabGroup?,
        scope: CoroutineScope,
        setIsLoading: (Boolean) -> Unit,
        onApplied: () -> Unit,
        onCreate: () -> Unit,
        onDismiss: () -> Unit
    ) {
        scope.launch {
            KinesisDravonixActions.clickFilter("filterButton")

            // A null or completed job skips the loading toggle entirely.
            fetchJob?.let { job ->
                if (job.isCompleted.not()) {
                    setIsLoading(true)
                    fetchJob?.join()
                    setIsLoading(false)
                }
            }

            // The listener receives this delegate together with the onApplied, onCreate and
            // onDismiss callbacks.
            val listener = FilterDelegateImplShowFilterBottomSheetListenerClosure1x1(
                this@FilterDelegateImpl,
                onApplied,
                onCreate,
                onDismiss,
            )

            // Read after any wait, so the sheet gets the state as it stands when it opens.
            val state = _filterState.value
            // Maps the caller's screen name to the label passed as screen, and names that match no
            // branch give null. Branches are compared in order and the first equal one wins.
            val shownFrom = when (screenName) {
                "" -> "BUILDING"
                "" -> "TRADE"
                "\uc18c\ub9e4_\ub3c4\ub9e4\ud648_\uba54\uc778" -> "STORE_MAIN"
                "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc7ac\uace0\ubb38\uc758_\uc0c1\ud488\uc120\ud0dd" -> "STORE_MAIN"
                // This branch value is computed by decryptString each time the when runs and is
                // compared by equality.
                decryptString(charArrayOf(), ViewConfiguration.getTapTimeout() shr 16).intern() -> "PRODUCT_MY"
                "" -> "PRODUCT"
                "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\uce74\ud14c\uace0\ub9ac" -> "CATEGORY"
                "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\uce74\ud14c\uace0\ub9ac\uac80\uc0c9" -> "CATEGORY"
                "" -> "TRADE"
                else -> null
            }
            // Apart from the listener and the fragment manager, the sheet receives values from the
            // snapshot. The tab to open first is given by its type id, or null when no group was
            // passed.
            FilterBottomSheetFragmentV2.show(
                fragmentManager = fragmentManager,
                screen = shownFrom,
                query = state.query,
                ncdIdx = state.ncdIdx,
                wsIdx = state.wsIdx,
                buildingId = state.buildingId,
                folderId = state.myGoodsFolderId,
                tabGroups = state.tabGroups,
                bottomChips = state.bottomChips,
                listener = listener,
                useStyleTab = state.useStyleTab,
                useGoodsDetailInfoTab = state.useGoodsDetailInfoTab,
                useSizeTab = state.useSizeTab,
                useClothesLengthTab = state.useClothesLengthTab,
                openSelectedTabGroupId = openSelectedTabGroup?.type?.id,
                rangeMinDate = state.rangeMinDate
            )
        }
    }

    /**
     * option is the state before the click. An unselected option is logged, added as the first
     * chip and toggled on. A selected option has its matching chips removed and is toggled off.
     */
    override fun onClickFilterBarGoodsInfoOption(option: GoodsInfoOption) {
        if (option.isSelected.not()) {
            KinesisDravonixActions.clickFilter(
                "filterBar",
                option.nameRes.getStringKR()
            )
        }

        _filterState.apply {
            val prevState = value

            // 필터 탭 그룹 업데이트
            val newTabGroups = prevState.tabGroups.toMutableList()
            val goodsInfoTabGroupIndex = newTabGroups.indexOf(TabGroup.Type.GoodsInfo)
            val goodsInfoTab = newTabGroups[goodsInfoTabGroupIndex]
            val newOptions = goodsInfoTab.options.toMutableList()
            // Falls back to -1 when the option is not found, and that index is then written below,
            // so the option is expected to come from the current GoodsInfo group.
            val targetOptionIndex = newOptions.findIndex { it.id == option.id } ?: -1

            // 바텀 칩 업데이트
            val newChips = prevState.bottomChips.toMutableList()
            // New chips go to the front, so the most recent selection appears first.
            if (option.isSelected.not()) {
                newChips.add(0, option.toBottomChip())
            } else {
                newChips.removeIf { it.isEqualOption(option) }
            }

            // The toggled copy replaces the option at its own index, so the option order in the
            // bar is kept.
            newOptions[targetOptionIndex] = option.toggle()
            newTabGroups[goodsInfoTabGroupIndex] = goodsInfoTab.copy(options = newOptions)

            value = prevState.copy(tabGroups = newTabGroups, bottomChips = newChips)
        }
    }

    override fun onResetFilterClick() {
        setFilterReset()
    }

    /**
     * Keyword and date tab groups lose all their options. Every other group returns to its
     * defaults, and Store groups also drop keyword-type store options, with the cast expecting
     * every Store option to be a StoreOption. All bottom chips are cleared.
     */
    override fun setFilterReset() {
        _filterState.run {
            val prevState = value

            val freshTabGroups = prevState.tabGroups.map { tabGroup ->
                when (tabGroup.type) {
                    TabGroup.Type.Keyword,
                    TabGroup.Type.YearMonth,
                    TabGroup.Type.RangeYearMonth,
                    TabGroup.Type.RangeYearMonthDay -> {
                        tabGroup.copy(options = emptyList())
                    }
                    TabGroup.Type.Store -> {
                        val newOptions = tabGroup.options
                            .filterNot { (it as StoreOption).type == StoreOption.Type.Keyword }
                            .map { option ->
                                when {
                                    // Option A (selected, not default) and option B (default, not
                                    // selected) become A deselected and B selected. An unselected
                                    // non-default option stays as it is.
                                    option.isSelected && option.isDefault.not() -> option.deselect()
                                    option.isDefault -> option.select()
                                    else -> option
                                }
                            }

                        tabGroup.copy(options = newOptions)
                    }
                    else -> {
                        val newOptions = tabGroup.options
                            .map { option ->
                                when {
                                    option.isSelected && option.isDefault.not() -> option.deselect()
                                    option.isDefault -> option.select()
                                    else -> option
                                }
                            }

                        tabGroup.copy(options = newOptions)
                    }
                }
            }
            value = prevState.copy(tabGroups = freshTabGroups, bottomChips = emptyList())

            // Checked on the value just written. With no category set, the category tab groups and
            // their chips go away as well.
            if (_filterState.value.ncdIdx == null) {
                deleteCategoryRelatedTabGroup()
            }
        }
        // Moves the filter bar back to its first item so that the reset options are in view.
        filterBarFirstVisibleItemIndex.value = 0
        filterBarFirstVisibleItemScrollOffset.value = 0
    }

    /**
     * Drops the Size, Style, GoodsDetailInfo and ClothesLength groups and the chips that belong to
     * them. setNcdIdxAndReset can recreate these groups from the provider.
     */
    private fun deleteCategoryRelatedTabGroup() {
        _filterState.apply {
            val prevState = value
            val categoryTabGroupTypes = setOf(
                TabGroup.Type.Size,
                TabGroup.Type.Style,
                TabGroup.Type.GoodsDetailInfo,
                TabGroup.Type.ClothesLength
            )
            val newTabGroups = prevState.tabGroups.filterNot { categoryTabGroupTypes.contains(it.type) }
            val newChips = prevState.bottomChips.filterNot { categoryTabGroupTypes.contains(it.tabGroupType) }

            value = prevState.copy(tabGroups = newTabGroups, bottomChips = newChips)
        }
    }

}

/**
 * Used by decryptString twice: once mixed by XOR with another constant for prepare, and once
 * passed as is to the first resolved method.
 */
private const val CIPHER_KEY = -87205285622575136L

/**
 * Byte source read by selectorName, starting one index past start + 4.
 */
private val SELECTOR_BYTES = byteArrayOf()

// Decodes an obfuscated string literal through reflectively resolved helpers.
private fun decryptString(encrypted: CharArray, offset: Int): String {
    // Works on the buffer returned by prepare. The first four chars serve as a key block, and only
    // the chars from index 4 onward are rewritten and returned.
    val state = CharCipherState()
    val chars = CharCipherState.prepare(CIPHER_KEY xor 0x32f908118cdfdfd6L, encrypted, offset)
    state.position = 4
    while (state.position < chars.size) {
        state.offset = state.position - 4
        val position = state.position
        // Each char from index 4 onward is combined by XOR with the key block char at position %
        // 4, and the result is passed on with its offset from index 4.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val charOffset = state.offset.toLong()
        val key = CIPHER_KEY
        val decoded = try {
            // When cached gives null, the method is resolved with these arguments and with three
            // long parameter types.
            var resolved = MethodResolver.cached(-1033693951)
            if (resolved == null) {
                val seed: Byte = 0
                val start = (seed - 1).toByte()
                resolved = MethodResolver.resolve(
                    5 - Color.blue(0),
                    121 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    -169713605,
                    false,
                    selectorName(seed.toInt(), start, (start + 1).toByte().toInt()),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                )
            }
            (resolved as Method).invoke(null, mixed, charOffset, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is thrown to
            // surface the invoked method's own error.
            throw e.cause ?: e
        }
        chars[position] = decoded
        // Nothing in this loop increments state.position, so the loop advances only when the
        // method called here updates the state it receives.
        try {
            var resolved = MethodResolver.cached(1612777345)
            if (resolved == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val seed: Byte = 1
                val start = (-seed).toByte()
                resolved = MethodResolver.resolve(
                    5 - View.MeasureSpec.getSize(0),
                    TextUtils.getOffsetAfter("", 0) + 111,
                    (12464 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                    1470132923,
                    false,
                    selectorName(seed.toInt(), start, (start + 1).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (resolved as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Skips the four key block chars, so the result has size - 4 chars.
    return String(chars, 4, chars.size - 4)
}

/**
 * Builds a string of size * 4 + 1 chars. With size 0 it stores one value and returns at once
 * without reading any source byte.
 */
private fun selectorName(seed: Int, start: Byte, size: Int): String {
    val length = size * 4 + 1
    val source = SELECTOR_BYTES
    var sourceIndex = start + 4
    // The first char depends only on seed, and each later char subtracts the next source byte from
    // the previous value.
    var value = 116 - seed * 4
    val bytes = ByteArray(length)
    var index = 0
    while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        sourceIndex++
        if (next == length) {
            // Bytes are read as unsigned values from 0 to 255, so negative bytes become chars
            // above 127.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        // Integer arithmetic, later truncated by toByte, so values outside the byte range wrap.
        value = -source[sourceIndex] + value
        index = next
    }
}
