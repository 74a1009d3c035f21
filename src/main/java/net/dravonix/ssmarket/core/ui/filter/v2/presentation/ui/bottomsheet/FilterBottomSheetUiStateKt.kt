/*
 * Turns the bottom-sheet view-model state into UI state, hiding or reordering tab groups according
 * to which S-Choice, category and building options are selected. toUiState edits a copied list of
 * tab groups, while the three private helpers scan the original tabGroups. Because of this,
 * removals made earlier in toUiState never change the selection checks that follow. The result
 * wraps lists as immutable and builds the date range from rangeMinDate.
 */
@file:JvmName("FilterBottomSheetUiStateKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.upsert

import x.AppEnvironment

fun FilterBottomSheetViewModelState.toUiState(): FilterBottomSheetUiState {
    // Edits go to this new list, so the state's own tabGroups list stays as it was.
    val tabGroupsMutableList = tabGroups.toMutableList()

    val isSChoiceSelected = isSChoiceSelected()

    // S-Choice 상품 정보 아이템 선택 상태라면 '분류 선택' 탭 미노출
    if (AppEnvironment.isFromMyHome() && isSChoiceSelected) {
        // Only applies when opened from my home; the category tab vanishes while S-Choice is
        // selected.
        tabGroupsMutableList.removeIf { it.type == TabGroup.Type.Category }
    }

    // '건물 선택' > 'S-Choice 상품' 아이템 선택 상태 시 '건물 선택' 탭 미노출
    // S-Choice 아이템이 선택되지 않았을 경우만 ABC순 정렬
    when {
        // The branch order gives S-Choice priority, so the building group is removed outright and
        // the ABC sort is skipped.
        isSChoiceSelected -> tabGroupsMutableList.removeIf { it.type == TabGroup.Type.Building }

        // Sorts the building options by name and passes the sorted copy to upsert; ?.let does
        // nothing when getOrNull yields null.
        isBuildingSortedABC -> tabGroupsMutableList
            .getOrNull(TabGroup.Type.Building)
            ?.let { tabGroup ->
                tabGroupsMutableList.upsert(
                    tabGroup.copy(options = tabGroup.options.sortedBy(Option::name))
                )
            }
    }

    // '운영' > 'S-Choice 상품' 아이템 선택 가능 여부
    if (AppEnvironment.isFromMyHome()) {
        // For example, with a category option selected and S-Choice unselected, the GoodsInfo
        // group loses its S-Choice option.
        if (!isSChoiceSelected && (isCategorySelected() || isBuildingSelected()))
            tabGroupsMutableList
                .getOrNull(TabGroup.Type.GoodsInfo)
                ?.let { tabGroup ->
                    val optionsList = tabGroup.options.toMutableList()
                    // Drops every option carrying the S-Choice id.
                    optionsList.removeIf { it.id == SChoiceOptionId }
                    tabGroupsMutableList.upsert(tabGroup.copy(options = optionsList))
                }
    }


    // isTabLayoutVisible counts groups after removals; three groups minus category and building
    // leaves one, which hides the tabs. rangeDate is null when rangeMinDate is null.
    return FilterBottomSheetUiState(
        tabGroups = tabGroupsMutableList.toImmutableList(),
        bottomChips = bottomChips.toImmutableList(),
        isBuildingSortedABC = isBuildingSortedABC,
        storeKeywordInput = storeKeywordInput,
        keywordInput = keywordInput,
        priceRange = priceRange,
        isTabLayoutVisible = tabGroupsMutableList.size > 1,
        resultGoodsCount = resultGoodsCount,
        openSelectedTabGroupId = openSelectedTabGroupId,
        rangeDate = rangeMinDate?.rangeTo(DEFAULT_FILTER_MAX_DATE)
    )
}

/**
 * Evaluated once, when the file's top-level properties are first initialized.
 */
private val SChoiceOptionId = FilterDataProviderV2.GoodsInfoType.SChoice.id

/**
 * True when any GoodsInfo group has the S-Choice option selected.
 */
private fun FilterBottomSheetViewModelState.isSChoiceSelected(): Boolean {
    return tabGroups
        .any {
            it.type == TabGroup.Type.GoodsInfo &&
                    it.options.any { option -> option.id == SChoiceOptionId && option.isSelected }
        }
}

/**
 * False when no Category group exists or none of its options is selected.
 */
private fun FilterBottomSheetViewModelState.isCategorySelected(): Boolean {
    return tabGroups
        .any {
            it.type == TabGroup.Type.Category && it.options.any { option -> option.isSelected }
        }
}

private fun FilterBottomSheetViewModelState.isBuildingSelected(): Boolean {
    return tabGroups
        .any {
            it.type == TabGroup.Type.Building && it.options.any { option -> option.isSelected }
        }
}
