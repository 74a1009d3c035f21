/*
 * Holds one fixed composable lambda that draws BottomBar over a hard-coded chip list, so the bar
 * can be seen with every chip kind at once. The list is built in place on each composition, passed
 * through read, and handed to BottomBar. The click handler discards the chip, so tapping a chip
 * changes nothing. Nothing is stored besides the lambda itself, and no call order is needed.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

import androidx.compose.runtime.Composable

import collection.read

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BuildingBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.CategoryBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.ClothesLengthBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.SimpleBottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption

/**
 * The building and category chips each appear twice in different shapes. One building has an empty
 * floor list and the other has three floors. One category has a single sub-category repeating the
 * parent's name, and the other has three sub-categories. This puts the sparse and the crowded form
 * of each chip side by side. Ids restart per chip kind, so 1L is used by the color, building and
 * category chips alike.
 */
object `ComposableSingletons$BottomBarKt` {
    // Sample bottom bar showing one chip of every kind.
    internal val `lambda$-1937262934`: @Composable () -> Unit = {
        BottomBar(
            chipList = read(
                listOf<BottomChip>(
                    SimpleBottomChip(
                        filterType = TabGroup.Type.Color,
                        id = 1L,
                        name = "화이트"
                    ),
                    BuildingBottomChip(
                        id = 1L,
                        buildingName = "디오트",
                        floors = emptyList()
                    ),
                    BuildingBottomChip(
                        id = 2L,
                        buildingName = "청평화",
                        floors = listOf(
                            "지하 1층",
                            "1층",
                            "3층"
                        )
                    ),
                    CategoryBottomChip(
                        id = 1L,
                        categoryName = "여성의류",
                        subCategories = listOf(
                            CategoryBottomChip.Terminal(
                                id = 1L,
                                name = "여성의류"
                            )
                        )
                    ),
                    CategoryBottomChip(
                        id = 2L,
                        categoryName = "남성의류",
                        subCategories = listOf(
                            CategoryBottomChip.Terminal(
                                id = 3L,
                                name = "바지"
                            ),
                            CategoryBottomChip.Terminal(
                                id = 4L,
                                name = "자켓"
                            ),
                            CategoryBottomChip.Terminal(
                                id = 5L,
                                name = "양말"
                            )
                        )
                    ),
                    ClothesLengthBottomChip(
                        type = ClothesLengthOption.Type.Sleeves("소매"),
                        lengthOptions = listOf(
                            "5부",
                            "긴팔"
                        )
                    )
                )
            ),
            onChipClick = { _: BottomChip -> Unit }
        )
    }
}
