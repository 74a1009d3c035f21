package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.CategoryDataSource
import x.FilterEvent
import app.network.GoodsItem2
import x.GoodsLoadResult
import x.GoodsResult
import x.ItemPage
import x.NcdCategory
import net.dravonix.ssmarket.R
import x.ZzimAction
import x.ZzimRepository
import x.ZzimResponse
import x.ZzimGoodsRequest

class SomeZzimViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val zzimRepository: ZzimRepository,
    private val categoryDataSource: CategoryDataSource,
    private val write: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(handle), FilterDelegate by filterDelegate {
    private var isReady = false

    var requestCount = 1

    val goodsResult: MutableLiveData<GoodsResult> = MutableLiveData()
    val itemPage: MutableLiveData<ItemPage> = MutableLiveData()
    val loadResult: MutableLiveData<GoodsLoadResult> = MutableLiveData()

    init {
        val tabGroupList = listOf(
            write.createGoodsInfoTabGroup(
                FilterDataProviderV2.GoodsInfoType.sChoice,
                FilterDataProviderV2.GoodsInfoType.zzimByMe,
            ),
            write.createCategoryEmptyTabGroup(), /* 카테고리 */
            write.createBuildingEmptyTabGroup(), /* 빌딩 */
            write.createPriceTabGroup(), /* 가격대 */
        )

        initFilterState(
            tabGroupList,
            useStyleTab = false,
            useGoodsDetailInfoTab = false,
            useSizeTab = false,
        )

        // The made-in-country tab group is collected to completion before the zzim filter info is
        // requested, so the category and building groups replace their empty placeholders only
        // after that flow ends.
        fetchJob = viewModelScope.launch {
            write.createMadeInCountryTabGroup().collect { upsertTabGroup(it) }
            zzimRepository.getZzimFilterInfo()
                .onEach { result ->
                    if (result is GoodsResult) {
                        upsertTabGroup(write.createCategoryTabGroup(filterCategories(result.categoryResults)))
                        upsertTabGroup(write.createBuildingTabGroup(toBuildingOptions(result.locationResults)))

                        // Set only once category and building tab groups have been filled from a
                        // GoodsResult; other results leave it unchanged.
                        isReady = true
                    }
                }
                .launchIn(this)
        }
    }

    private suspend fun filterCategories(categories: List<ZzimResponse.CategoryNode>): List<CategoryOption> {
        val rootNcdIdxs = categories.map { category -> category.rootNcdIdx }.toSet()
        // A null category list yields no category options rather than failing; only roots named in
        // the result are kept.
        return (categoryDataSource.getCategories() ?: emptyList())
            .filter { rootNcdIdxs.contains(it.ncdIdx) }
            .map {
                val subCategoryIdxsOfRoot = categories
                    .filter { category -> category.rootNcdIdx == it.ncdIdx }
                    .map {
                        // Each path is [parentNcdIdx, ncdIdx], or just [ncdIdx] when the parent is
                        // the root itself, so both levels under the root survive the subcategory
                        // filter.
                        buildList {
                            if (it.rootNcdIdx != it.parentNcdIdx) add(it.parentNcdIdx)
                            add(it.ncdIdx)
                        }
                    }
                return@map it.toCategoryOption(
                    subCategoryIdxs = subCategoryIdxsOfRoot,
                )
            }
    }

    fun loadGoods(
        action: ZzimAction,
        wgIdxList: ArrayList<Long> = ArrayList(),
        pickupList: ArrayList<GoodsItem2> = ArrayList(),
    ) {
        val request = ZzimGoodsRequest()
        request.zzimGoods.option = action
        request.zzimGoods.wgIdxs = wgIdxList
        // wgIdxList is sent as given; for DELETE_ALL the default empty list is passed.
        zzimRepository.deleteZzimGoods(request)
            .onEach { result ->
                when (result) {
                    FilterEvent.FilterEventNone -> Unit
                    is FilterEvent.FilterEventSelected -> (result.async as GoodsLoadResult).let {
                        when (action) {
                            ZzimAction.DELETE_ALL -> loadResult.value = it
                            ZzimAction.DELETE_SELECTED -> itemPage.value = ItemPage(it, pickupList)
                        }
                    }
                    is FilterEvent.FilterEventDeselected -> (result.async as GoodsLoadResult).let {
                        when (action) {
                            ZzimAction.DELETE_ALL -> loadResult.value = it
                            ZzimAction.DELETE_SELECTED -> itemPage.value = ItemPage(it, pickupList)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun NcdCategory.toCategoryOption(
        parentId: Long? = null,
        subCategoryIdxs: List<List<Long>> = emptyList(),
    ): CategoryOption {
        // The paths are flattened into one set and passed unchanged to every nested level, so at
        // any depth a subcategory is kept only if its ncdIdx appears somewhere in these paths.
        val idxSet = subCategoryIdxs.flatten().toSet()
        return CategoryOption(ncdIdx = ncdIdx, name = name, cdIdx = cdIdx, parentNcdIdx = parentId,
            subCategories = subCategories.filter { idxSet.contains(it.ncdIdx) }.map { it.toCategoryOption(ncdIdx, subCategoryIdxs) },
            false)
    }

    private fun toBuildingOptions(locations: List<ZzimResponse.BuildingItem>): List<BuildingOption> {
        // Entries whose location is not 0, 1 or 2 are dropped; 0 maps to D, 1 to N, and 2 falls
        // through to B.
        val visibleLocalStatuses = setOf(
            0L,
            1L,
            2L,
        )
        // Entries are grouped by bIdx and the map is sorted by key, so the options come out in
        // ascending bIdx order and each building's name and location come from its first entry.
        return locations
            .filter { visibleLocalStatuses.contains(it.location) }
            .groupBy { it.bIdx }
            .toSortedMap()
            .map { (idx, buildingList) ->
                val building = buildingList.first()
                BuildingOption(
                    bIdx = idx,
                    name = building.bname,
                    bLocation = when (building.location) {
                        0L -> BuildingOption.Location.D
                        1L -> BuildingOption.Location.N
                        else -> BuildingOption.Location.B
                    },
                    floors = listOf(
                        BuildingFloorOption(0L, getString(R.string.loc_text_2436), false)
                    ) + buildingList.run {
                        // A building with a single entry gets only the leading "all floors" option
                        // (floor index 0); with two or more entries, each entry's bfIdx becomes a
                        // floor option sorted by bfIdx, e.g. entries with bfIdx 7 and 3 give
                        // floors [0, 3, 7].
                        if (this.size > 1)
                            this
                                .sortedWith { lhs, rhs -> compareValues(lhs.bfIdx, rhs.bfIdx) }
                                .map { BuildingFloorOption(it.bfIdx, it.floor, false) }
                        else
                            emptyList()
                    },
                    false
                )
            }
    }
}
