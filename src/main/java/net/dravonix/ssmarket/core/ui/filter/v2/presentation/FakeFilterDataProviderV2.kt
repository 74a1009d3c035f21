/*
 * Supplies fixed sample filter tab groups through the FilterDataProviderV2 contract, so filter
 * screens can be driven without real data. Two builders return content. The category group emits
 * three top-level CategoryOption trees built by createOption, and only the first of them is marked
 * selected. The goods-detail-info group emits nine options, three for each of three detail types.
 * Both build their TabGroup inside an onTransact block and emit it once. Category ids are derived
 * arithmetically from the top-level id, so ids at different levels and under different parents
 * never overlap, while goods-detail ids repeat across types.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import x.AppResources
import x.onTransact

/**
 * Declares no fields, so what the content builders produce depends only on their arguments and
 * fixed data.
 */
internal class FakeFilterDataProviderV2 : FilterDataProviderV2 {

    /**
     * The three trees get top-level ids 100, 200 and 300. Only the first passes selected = true,
     * so only its children carry grandchildren and have goodsId 0. The other two have leaf
     * children whose goodsId equals their own id.
     */
    override fun createDomeCategoryTabGroup(): Flow<TabGroup> {
        // The TabGroup is built inside the block passed to onTransact and handed out with a single
        // emit call.
        return onTransact {
            emit(
                TabGroup(
                    textId = AppResources.string.loc_text_2876,
                    type = TabGroup.Type.Category,
                    options = listOf(
                        createOption(
                            id = 1L,
                            name = "여성의류",
                            selected = true,
                        ),
                        createOption(
                            id = 2L,
                            name = "남성의류",
                        ),
                        createOption(
                            id = 3L,
                            name = "여성가방",
                        ),
                    )
                )
            )
        }
    }

    override fun createPriceTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createBuildingEmptyTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSomeCategoryTabGroup(): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createColorTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createBuildingTabGroup(): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createStyleTabGroup(exclusionTypeIdList: List<Long>): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createMadeInCountryTabGroup(): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createSizeTabGroup(exclusionTypeIdList: List<Long>): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createClothesLengthEmptyTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createClothesLengthTabGroup(exclusionTypeIdList: List<Long>): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    /**
     * exclusionTypeIdList is not read here, so the same nine options come back whatever list is
     * passed.
     */
    override fun createGoodsDetailInfoTabGroup(exclusionTypeIdList: List<Long>): Flow<TabGroup> {
        return onTransact {
            // The order of this list fixes the order of options in the group: all Thickness
            // entries, then Elasticity, then Lining.
            val optionTypeList = listOf(
                GoodsDetailInfoOption.Type.Thickness,
                GoodsDetailInfoOption.Type.Elasticity,
                GoodsDetailInfoOption.Type.Lining,
            )
            // Filled by the nested loop below and copied with toList before emitting, so the
            // TabGroup holds a read-only list rather than this mutable one.
            val optionList = mutableListOf<GoodsDetailInfoOption>()
            // For each type, repeat runs with index 0, 1 and 2, giving 3 × 3 = 9 options in all.
            optionTypeList.forEach { type ->
                repeat(3) { index ->
                    val prefix = when (type) {
                        // The prefix mirrors the type name and becomes the first part of each
                        // option name.
                        GoodsDetailInfoOption.Type.Thickness -> "Thickness"
                        GoodsDetailInfoOption.Type.Elasticity -> "Elasticity"
                        GoodsDetailInfoOption.Type.Lining -> "Lining"
                        else -> "TODO"
                    }
                    // Converts the zero-based Int index to a one-based Long, so index 0 gives id 1
                    // and index 2 gives id 3. The same ids 1 to 3 recur under each type, so an
                    // option is identified only by its type and id together.
                    val id = index + 1L
                    // Every option starts unselected, and its name joins prefix and id: Elasticity
                    // with index 1 gives "Elasticity-2".
                    optionList.add(GoodsDetailInfoOption(
                        type = type,
                        id = id,
                        name = "$prefix-${id}",
                        isSelected = false,
                    ))
                }
            }
            // Emits the group titled by loc_filter_25 with type GoodsDetailInfo, one value per run
            // of the block.
            emit(
                TabGroup(
                    textId = AppResources.string.loc_filter_25,
                    type = TabGroup.Type.GoodsDetailInfo,
                    options = optionList.toList(),
                )
            )
        }
    }

    override fun createGoodsDetailInfoEmptyTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createKeywordTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createPeriodTabGroup(vararg optionTypes: FilterDataProviderV2.PeriodType): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoOrderStatusTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSsdOrderStatusTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSoPlusOrderStatusTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createGlobalOrderStatusTabGroup(isJapan: Boolean): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createGlobalDeliveryStatusTabGroup(isJapan: Boolean): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createAdditionalPayDivisionTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createGoodsInfoTabGroup(vararg optionTypes: FilterDataProviderV2.GoodsInfoType): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createTradeStoreOnlyProductOption(): GoodsInfoOption {
        TODO("Not yet implemented")
    }

    override fun createStoreEmptyTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreTabGroup(): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createMembershipChoiceTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createMembershipGoodsUpTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createDomeDomeHomeSortTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSomeDomeHomeSortTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    // 영수증 필터 탭그룹 //////////////////////////////////////////////////////////

    override fun createYearMonthTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createRangeYearMonthTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createRangeYearMonthDayTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createDateOfReceiptTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createDomeSoPlusSortTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSortTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createCategoryEmptyTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createAgencyCountryTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreSortTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreCategoryTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreStyleTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreGenderTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createStoreAgeTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createFloorDummyTabGroup(defaultFloorName: String): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createFloorTabGroup(parentId: Long, floorId: Long): Flow<TabGroup> {
        TODO("Not yet implemented")
    }

    override fun createSinsangCashUsageTargetTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    override fun createSinsangCashHistoryTypeTabGroup(): TabGroup {
        TODO("Not yet implemented")
    }

    // Builds a fake category with 5 children; a selected category also gets 8 grandchildren per child
    private fun createOption(
        id: Long,
        name: String,
        selected: Boolean = false,
    ): CategoryOption {
        // Scales the top-level id by 100 to leave room for child and grandchild ids beneath it.
        // For example, id 1 gives 100, its children are 110 to 150, and the next top-level option
        // starts at 200.
        val parentId = id * 100L
        // The top-level option has goodsId 0 and level1Id null, which marks it as a root. Its
        // children point back to it through level1Id = parentId.
        return CategoryOption(
            id = parentId,
            name = name,
            goodsId = 0L,
            level1Id = null,
            subList = List(5) { childIndex ->
                val childId = parentId + ((childIndex + 1L) * 10L)
                // Child ids step by 10 from the parent: childIndex 0 gives parentId + 10 and
                // childIndex 4 gives parentId + 50, which stays below the next parent's id. Child
                // names append the one-based position, such as "name-2".
                CategoryOption(
                    id = childId,
                    name = "$name-${childIndex + 1}",
                    goodsId = if (selected) {
                        // Children of the selected category have grandchild lists of their own, so
                        // they get goodsId 0 and the grandchildren carry the goods ids instead.
                        0L
                    } else {
                        // In an unselected category each child is a leaf, so it reuses its own id
                        // as goodsId; for example, the first child of id 2 is 210.
                        childId
                    },
                    level1Id = parentId,
                    subList = if (selected) {
                        // Grandchild ids add 1 to 8 to the child id, so child 110 gets 111 to 118,
                        // which stays below the next child at 120. Each grandchild uses that id as
                        // its goodsId and the child id as its level1Id, and its name extends the
                        // child's with a third number, such as "name-1-3".
                        List(8) { grandchildIndex ->
                            CategoryOption(
                                id = childId + (grandchildIndex + 1L),
                                name = "$name-${childIndex + 1}-${grandchildIndex + 1}",
                                goodsId = childId + (grandchildIndex + 1L),
                                level1Id = childId,
                                subList = listOf(),
                                isSelected = false,
                            )
                        }
                    } else {
                        // Children of unselected categories get empty sublists, so only the
                        // selected tree is three levels deep.
                        listOf()
                    },
                    isSelected = false,
                )
            },
            isSelected = false,
        )
    }

}
