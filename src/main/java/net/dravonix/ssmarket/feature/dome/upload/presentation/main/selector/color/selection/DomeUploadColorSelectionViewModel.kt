/*
 * Runs a color picker: it tracks the selected color options and the colors registered as
 * favorites, and it builds lists for the selected, favorite, recent and grouped colors. All source
 * state is LiveData or delegates backed by the SavedStateHandle. onColorClicked edits the selected
 * list and the color fields of goodsImages. onColorSelected adds or removes a favorite through
 * tradeRepository and rewrites the favorites list when the request succeeds. The MediatorLiveData
 * outputs recompute whenever their sources change, and isLoading together with refreshJob ties one
 * pending favorite request to a delayed refresh.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.AlarmDispatchSeed
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CallDispatcher
import app.network.CartRepository3
import app.network.CollectorBlock
import app.network.ProductOptions.ColorGroup
import app.network.ProductOptions.ColorOption
import app.network.ProductOptions.FavoriteColor
import app.network.ColorImageData
import common.ErrorReporter
import app.network.ColorFavorite as FavoriteColorResponse
import app.network.FavoriteColorRepository
import app.network.Inject
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory

/**
 * Three preference flags are loaded from cartRepository in init; tradeRepository builds the add
 * and remove favorite requests that onColorSelected sends through CallDispatcher.
 */
class DomeUploadColorSelectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val tradeRepository: FavoriteColorRepository,
    private val cartRepository: CartRepository3
) : BaseViewModel(handle) {

    // 기존 선택값을 초기 상태로 보존한다.
    private val originalSelectedColors: List<ColorOption> by SavedStateDelegateFactory(
        handle,
        DomeUploadColorSelectionActivity.INTENT_KEY_SELECTED_COLORS,
        emptyList<ColorOption>()
    )

    // 현재 선택된 색상 목록 상태를 관리한다.
    internal val selectedColorsLiveData: MutableLiveData<List<ColorOption>> =
        handle.getLiveData("mldSelectedColors")

    /**
     * Holds the favorite colors; onColorSelected replaces the whole list after each successful add
     * or remove.
     */
    internal val searchResultsLiveData: MutableLiveData<List<FavoriteColor>> =
        handle.getLiveData(DomeUploadColorSelectionActivity.INTENT_KEY_FAVORITE_COLORS)

    /**
     * Supplies the recent colors that recentColorItemsLiveData renders; nothing in this class
     * writes to it.
     */
    private val recentColorsLiveData: MutableLiveData<List<ColorOption>> =
        handle.getLiveData(DomeUploadColorSelectionActivity.INTENT_KEY_RECENT_COLORS)

    // 색상 그룹 원본 상태를 관리한다.
    internal val colorGroupSourceLiveData: MutableLiveData<List<ColorGroup>> =
        handle.getLiveData(DomeUploadColorSelectionActivity.INTENT_KEY_DEFAULT_COLORS)

    /* [S] 색상 체크 상태 반영 관련 담당 */

    internal var isLoading = false

    /**
     * isFirstLoad, isOptionEnabled and isSaved stay false until their coroutine in init finishes
     * reading the preference.
     */
    var isFirstLoad = false

    var isOptionEnabled = false

    var isSaved = false

    /**
     * Set by startRefreshDelay on Loading, and cancelled on Success or Failure so the delayed
     * refresh does not run after the request ends.
     */
    private var refreshJob: Job? = null

    /**
     * Order matters here: [A,B] against [B,A] counts as changed, because items are compared
     * pairwise by position on both id and colorKo.
     */
    fun isChanged(): Boolean {
        val current = selectedColorsLiveData.value ?: emptyList()
        if (originalSelectedColors.size != current.size) return true

        return originalSelectedColors.zip(current).any { (a, b) ->
            a.id to a.colorKo != b.id to b.colorKo
        }
    }

    /**
     * Picks one of four outcomes in order: rename, deselect, add, or onDone when the list is full.
     */
    fun onColorClicked(
        item: ColorItem,
        onDone: () -> Unit = {}
    ) {
        val current = selectedColorsLiveData.value ?: emptyList()
        val next = current.map { SelectedColor.fromColorOption(it) }
        val clicked = SelectedColor.fromColorItem(item)

        // 같은 색상이 다른 이름으로 선택되어 있으면 새 이름으로 바꾼다.
        if (current.any { it.id == item.id && it.colorKo != item.name }) {
            // The renamed option is moved to the end of the list, so [1:"Red", 2:"Blue"] with a
            // click on id 1 named "Crimson" becomes [2:"Blue", 1:"Crimson"].
            val replaced = current.filter { it.id != item.id } + ColorOption(item.id, item.name)
            updateGoodsImageColors(replaced)
            selectedColorsLiveData.value = replaced
            return
        }

        // Matching uses SelectedColor equality, which compares both id and name; the rename branch
        // above has already handled the case of the same id with a different name.
        if (next.contains(clicked)) {
            val removed = current.filter { SelectedColor.fromColorOption(it) != clicked }
            // Names are refreshed only for the remaining options, and the images tied to the
            // removed color are then reset to colorId 0.
            updateGoodsImageColors(removed)
            selectedColorsLiveData.value = removed
            // 선택 해제된 색상에 연결된 상품 이미지의 색상 지정을 해제한다.
            for (image in goodsImages) {
                if (image.colorId == clicked.id) {
                    image.colorId = 0L
                }
            }
            return
        }

        // Selection is capped at 50 options; a click at the cap changes nothing and only calls
        // onDone.
        if (current.size < 50) {
            val added = current + ColorOption(item.id, item.name)
            updateGoodsImageColors(added)
            selectedColorsLiveData.value = added
            return
        }

        onDone()
    }

    /**
     * Every image carrying each color id gets the new colorKo.
     */
    internal fun updateGoodsImageColors(options: List<ColorOption>) {
        // Images whose colorId matches no option are left untouched, and an empty options list
        // changes nothing.
        for (option in options) {
            for (image in goodsImages) {
                if (image.colorId == option.id) {
                    image.colorName = option.colorKo
                }
            }
        }
    }

    /**
     * Toggles favorite registration for the clicked color: if its id is already among the
     * favorites, the color is removed, otherwise it is added.
     */
    fun onColorSelected(item: ColorItem) {
        if (isLoading) {
            ErrorReporter.show(ResourceIds.StringIds.loc_text_816)
            return
        }
        // favorites is captured here, so the success handlers rebuild the list from this snapshot
        // and not from any later value.
        val favorites = searchResultsLiveData.value ?: emptyList()
        val favoriteColorIds = favorites.map { it.color.id }
        val selected = SelectedColor.fromColorItem(item)

        if (favoriteColorIds.contains(item.id)) {
            val action: suspend (ResultWrapper<*>) -> Unit = { result ->
                when (result) {
                    is ResultWrapper.Loading -> {
                        isLoading = true
                        startRefreshDelay()
                    }
                    is ResultWrapper.Success -> {
                        refreshJob?.cancel()
                        isLoading = false
                        setRefreshing(false)
                        // 삭제한 색상을 빼고 순서를 1부터 다시 매긴다.
                        val next = ArrayList<FavoriteColor>()
                        // For example, favorites with color ids 5, 7 and 9, after removing 7,
                        // become 5 with sortOrder 1 and 9 with sortOrder 2.
                        var order = 1
                        for (favorite in favorites) {
                            if (favorite.color.id != item.id) {
                                next.add(favorite.copy(sortOrder = order))
                                order++
                            }
                        }
                        searchResultsLiveData.value = next
                    }
                    is ResultWrapper.Failure -> {
                        refreshJob?.cancel()
                        isLoading = false
                        setRefreshing(false)
                    }
                }
            }
            // The repository request and the result handler travel together in dispatchArgs; the
            // Flow returned by dispatch is launched in viewModelScope through CollectorBlock.
            val dispatchArgs = arrayOf<Any>(tradeRepository.removeFavorite(selected.id), action)
            val firstCode = AlarmDispatchSeed.onTransact()
            val secondCode = AlarmDispatchSeed.onTransact()
            val flow = CallDispatcher.dispatch(
                firstCode,
                AlarmDispatchSeed.onTransact(),
                dispatchArgs,
                AlarmDispatchSeed.onTransact(),
                secondCode,
                31614893,
                -31614892
            ) as Flow<*>
            viewModelScope.launch(block = CollectorBlock(flow))
            return
        }

        val action: suspend (ResultWrapper<*>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    isLoading = true
                    startRefreshDelay()
                }
                is ResultWrapper.Success -> {
                    refreshJob?.cancel()
                    isLoading = false
                    setRefreshing(false)
                    // The new favorite takes its id from the server response, gets sortOrder
                    // favorites.size + 1 and uses the item name both as its custom name and as its
                    // color name.
                    val id = (result.data as FavoriteColorResponse).id
                    val next = ArrayList<FavoriteColor>()
                    next.addAll(favorites)
                    next.add(
                        FavoriteColor(
                            id,
                            favorites.size + 1,
                            item.name,
                            ColorOption(item.id, item.name)
                        )
                    )
                    searchResultsLiveData.value = next
                }
                is ResultWrapper.Failure -> {
                    refreshJob?.cancel()
                    isLoading = false
                    setRefreshing(false)
                }
            }
        }
        val dispatchArgs = arrayOf<Any>(tradeRepository.addFavorite(selected.id), action)
        val firstCode = AlarmDispatchSeed.onTransact()
        val secondCode = AlarmDispatchSeed.onTransact()
        val flow = CallDispatcher.dispatch(
            firstCode,
            AlarmDispatchSeed.onTransact(),
            dispatchArgs,
            AlarmDispatchSeed.onTransact(),
            secondCode,
            31614893,
            -31614892
        ) as Flow<*>
        viewModelScope.launch(block = CollectorBlock(flow))
    }

    /**
     * Each Loading result replaces refreshJob without cancelling the previous job.
     */
    private fun startRefreshDelay() {
        refreshJob = viewModelScope.launch(block = RefreshDelayJob(this))
    }

    /* [E] 색상 체크 상태 반영 관련 담당 */

    /* [S] 색상 그룹 변환 관련 담당 */

    val colorItemsLiveData: MediatorLiveData<List<ColorItem>> = MediatorLiveData<List<ColorItem>>().apply {
        // Mirrors the selected options as ColorItems, so colorCountLiveData equals the number of
        // selected options.
        addSource(selectedColorsLiveData, ObserverAdapter { selected: List<ColorOption>? ->
            this@apply.value = selected!!.map { ColorItem.fromColorOption(it) }
        })
    }

    val colorCountLiveData: LiveData<Int> = colorItemsLiveData.map { it.size }

    /**
     * Despite its name, this lists the favorites, each one flagged as selected or not; it is
     * recomputed when either the favorites or the selection changes.
     */
    val selectedColorItemsLiveData: MediatorLiveData<List<ColorItem>> = MediatorLiveData<List<ColorItem>>().apply {
        addSource(searchResultsLiveData, ObserverAdapter { search: List<FavoriteColor>? ->
            search!!
            val selected = selectedColorsLiveData.value ?: emptyList()
            updateFavoriteColorItems(this@apply, search, selected)
        })
        addSource(selectedColorsLiveData, ObserverAdapter { selected: List<ColorOption>? ->
            val search = searchResultsLiveData.value ?: emptyList()
            selected!!
            updateFavoriteColorItems(this@apply, search, selected)
        })
    }

    /**
     * Lists the recent colors with their selection state and is recomputed from both sources, like
     * the favorites list above.
     */
    val recentColorItemsLiveData: MediatorLiveData<List<ColorItem>> = MediatorLiveData<List<ColorItem>>().apply {
        addSource(recentColorsLiveData, ObserverAdapter { recent: List<ColorOption>? ->
            recent!!
            val selected = selectedColorsLiveData.value ?: emptyList()
            updateRecentColorItems(this@apply, recent, selected)
        })
        addSource(selectedColorsLiveData, ObserverAdapter { selected: List<ColorOption>? ->
            val recent = recentColorsLiveData.value ?: emptyList()
            selected!!
            updateRecentColorItems(this@apply, recent, selected)
        })
    }

    /**
     * Gives each group's 1-based position in the flattened list built by colorTextLiveData, so the
     * two must keep the same layout: a title, the colors, and one filler when the count is odd.
     */
    val colorGroupCountLiveData: LiveData<List<DefaultColorGroup>> = colorGroupSourceLiveData.map { groups ->
        val result = ArrayList<DefaultColorGroup>()
        var startRowNumber = 1
        for (group in groups) {
            val name = group.seriesName.removeSuffix(" 계열")
            result.add(DefaultColorGroup(name, startRowNumber))
            // 제목 한 칸과 짝수로 맞춘 색상 칸 수만큼 다음 그룹 시작 위치를 옮긴다.
            startRowNumber = startRowNumber + 1 + (group.colors.size + group.colors.size % 2)
        }
        result
    }

    /**
     * A change in colorGroupSourceLiveData rebuilds the whole list; a change in the selection or
     * the favorites only updates the flags on the items already there.
     */
    val colorTextLiveData: MediatorLiveData<List<ColorGroupItem>> = MediatorLiveData<List<ColorGroupItem>>().apply {
        addSource(colorGroupSourceLiveData, ObserverAdapter { groups: List<ColorGroup>? ->
            groups!!
            val selected = selectedColorsLiveData.value ?: emptyList()
            val search = searchResultsLiveData.value ?: emptyList()
            val selectedKeys = selected.map { SelectedColor.fromColorOption(it) }
            val favoriteKeys = search.map { SelectedColor.fromColorOption(it.color) }
            val items = ArrayList<ColorGroupItem>()
            for (group in groups) {
                val title = group.seriesName
                val groupName = title.removeSuffix(" 계열")
                // The title keeps the full seriesName, while groupName drops the " 계열" suffix and
                // tags every item of the group.
                items.add(TitleItem(title, groupName))
                items.addAll(group.colors.map { option ->
                    val key = SelectedColor.fromColorOption(option)
                    ColorItem.fromColorOptionState(option, selectedKeys.contains(key), favoriteKeys.contains(key))
                        .copy(groupName = groupName)
                })
                // 두 칸씩 배치되도록 홀수 개 그룹 끝에 빈 칸을 채운다.
                if (group.colors.size % 2 != 0) {
                    items.add(EmptyColorItem(groupName))
                }
            }
            this@apply.value = items
        })
        addSource(selectedColorsLiveData, ObserverAdapter { selected: List<ColorOption>? ->
            selected!!
            val search = searchResultsLiveData.value ?: emptyList()
            updateColorGroupItemStates(this@apply, selected, search)
        })
        addSource(searchResultsLiveData, ObserverAdapter { search: List<FavoriteColor>? ->
            val selected = selectedColorsLiveData.value ?: emptyList()
            search!!
            updateColorGroupItemStates(this@apply, selected, search)
        })
    }

    /**
     * The favorite key uses customName, or colorKo when customName is empty, so a favorite renamed
     * "Sky" matches a selected option only if that option's colorKo is "Sky".
     */
    private fun updateFavoriteColorItems(
        data: MediatorLiveData<List<ColorItem>>,
        favorites: List<FavoriteColor>,
        selected: List<ColorOption>
    ) {
        val selectedKeys = selected.map { SelectedColor.fromColorOption(it) }
        data.value = favorites.map {
            ColorItem.fromFavoriteColor(it, selectedKeys.contains(SelectedColor.fromFavoriteColor(it)))
        }
    }

    /**
     * Recent items are always built with the registered flag false.
     */
    private fun updateRecentColorItems(
        data: MediatorLiveData<List<ColorItem>>,
        recent: List<ColorOption>,
        selected: List<ColorOption>
    ) {
        val selectedKeys = selected.map { SelectedColor.fromColorOption(it) }
        data.value = recent.map {
            ColorItem.fromColorOptionState(it, selectedKeys.contains(SelectedColor.fromColorOption(it)), false)
        }
    }

    /**
     * Selection is matched on id and name together, but registration is matched on color id alone.
     * If the groups have not been emitted yet, the list stays empty.
     */
    private fun updateColorGroupItemStates(
        data: MediatorLiveData<List<ColorGroupItem>>,
        selected: List<ColorOption>,
        favorites: List<FavoriteColor>
    ) {
        val selectedKeys = selected.map { SelectedColor.fromColorOption(it) }
        val favoriteColorIds = favorites.map { it.color.id }
        val current = data.value ?: emptyList()
        // TitleItem and EmptyColorItem entries pass through unchanged; only ColorItem entries get
        // new flags.
        data.value = current.map { item ->
            if (item is ColorItem) {
                item.copy(
                    isSelected = selectedKeys.contains(SelectedColor.fromColorItem(item)),
                    isRegistered = favoriteColorIds.contains(item.id)
                )
            } else {
                item
            }
        }
    }

    /* [E] 색상 그룹 변환 관련 담당 */

    // 색상별 이미지 URL을 저장 상태에 유지한다.
    internal var colorImageUrlsById: MutableMap<Long, String> by SavedStateDelegateFactory(
        handle,
        DomeUploadColorSelectionActivity.INTENT_KEY_COLOR_IMAGE_URL_BY_ID,
        HashMap<Long, String>()
    )
    /**
     * Mutated in place by onColorClicked and updateGoodsImageColors, which set colorId and
     * colorName on the matching images.
     */
    internal var goodsImages: List<ColorImageData> by SavedStateDelegateFactory(
        handle,
        DomeUploadColorSelectionActivity.INTENT_KEY_GOODS_IMAGES,
        emptyList<ColorImageData>()
    )

    /**
     * The three preference loads run as separate coroutines, so their order of completion is not
     * fixed.
     */
    init {
        viewModelScope.launch {
            isFirstLoad = cartRepository.preferences.loadFirst()
        }
        viewModelScope.launch {
            isOptionEnabled = cartRepository.preferences.loadSecond()
        }
        viewModelScope.launch {
            isSaved = cartRepository.preferences.loadThird()
        }

        // 이전 입력 상태가 없을 때만 기존 선택값을 선택 목록에 반영한다.
        if (!handle.contains("mldSelectedColors")) {
            // The key is absent only when no selection was ever stored, so a selection restored
            // from saved state is not overwritten by the original one.
            selectedColorsLiveData.value = originalSelectedColors
        }
    }

    /**
     * Serves as the match key for colors: data class equality covers both id and the private name,
     * so the same id under two names counts as two different colors.
     */
    @Parcelize
    data class SelectedColor(
        val id: Long,
        private val name: String
    ) : Parcelable {
        companion object {
            fun fromColorOption(item: ColorOption): SelectedColor {
                return SelectedColor(
                    id = item.id,
                    name = item.colorKo,
                )
            }

            /**
             * Falls back to colorKo when customName is empty, which keeps the key in line with how
             * the favorites list shows names.
             */
            fun fromFavoriteColor(item: FavoriteColor): SelectedColor {
                return SelectedColor(
                    id = item.color.id,
                    name = item.customName.ifEmpty { item.color.colorKo }
                )
            }

            fun fromColorItem(item: ColorItem): SelectedColor {
                return SelectedColor(
                    id = item.id,
                    name = item.name,
                )
            }
        }
    }

    companion object

}
