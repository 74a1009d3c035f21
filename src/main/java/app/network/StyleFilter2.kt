package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

/**
 * 상태 클래스: the store style filter sheet (primary/secondary picks) and the style management screen
 * (SomeStoreStyleManagementViewModel: the saved originals, the selection, loading and refreshing).
 * @param isEnabled 필터클릭가능 여부
 * @param primaryCategory 1차 선택된 카테고리
 * @param primaryAge 1차 선택된 연령
 * @param primaryItems 1차 선택된 여성의류 스타일
 * @param secondaryCategory 2차 선택된 카테고리
 * @param secondaryAge 2차 선택된 연령
 * @param secondaryItems 2차 선택된 여성의류 스타일
 */
data class StyleFilter(
    val isEnabled: Boolean = false,
    val isSelected: Boolean = false,
    val primaryCategory: Category? = null,
    val primaryAge: Age? = null,
    val primaryItems: ImmutableList<Style> = persistentListOf(),
    val secondaryCategory: Category? = null,
    val secondaryAge: Age? = null,
    val secondaryItems: ImmutableList<Style> = persistentListOf(),
    val isRefreshing: Boolean = false,
    val isLoaded: Boolean = false,
    val selectedCategory: Category? = null,
    val selectedAge: Age? = null,
    val selectedStyles: ImmutableList<Style> = persistentListOf(),
    val originalCategory: Category? = null,
    val originalAge: Age? = null,
    val originalStyles: ImmutableList<Style> = persistentListOf(),
) {
    /** The management screen shows its chips once the saved style has loaded. */
    val isCategoryVisible = isLoaded
    /** Styles are picked for women's clothing only. */
    val isStyleVisible = selectedCategory == Category.WOMEN_CLOTHS
    /** A category and an age, three styles for women's clothing, and a change from what is saved. */
    val isSaveEnabled = selectedCategory != null && selectedAge != null &&
        (!isStyleVisible || selectedStyles.size == 3) &&
        (selectedCategory != originalCategory || selectedAge != originalAge || (isStyleVisible && selectedStyles != originalStyles))

    private val secondaryCategoryMissing = secondaryCategory == null
    private val secondaryAgeMissing = secondaryAge == null
    /**
     * Drives the three-style rule below; other categories ignore secondaryItems entirely.
     */
    val isWomenClothes = secondaryCategory == Category.WOMEN_CLOTHS
    /**
     * True for zero, one or two styles; isComplete instead demands exactly three.
     */
    private val secondaryItemsShort = secondaryItems.size < 3

    /**
     * Complete needs a secondary category and age; women's clothing also needs exactly three
     * styles. The second pick must differ from the first in category or age, or, for women's
     * clothing, in its style list.
     */
    val isComplete =
        secondaryCategory != null &&
            secondaryAge != null &&
            (!isWomenClothes || secondaryItems.size == 3) && // 여성의류에서 스타일 3개 제약
            (secondaryCategory != primaryCategory ||
                secondaryAge != primaryAge ||
                (isWomenClothes && secondaryItems != primaryItems)) // 두벌 이상 동일 제한
}
