/*
 * Turns the laundry flags of a product detail into an ordered list of LaundryItem values for
 * display.
 */
package app.network

object LaundryInfoMapper {
    fun map(detail: ProductDetail): LaundryInfoUiModel {
        // Each true flag adds one item in the fixed order of these checks, which matches the
        // enum's declaration order. For example, handWashing and noIroning true give
        // [HAND_WASHING, NO_IRONING], and no true flags give an empty list.
        val laundryItems = mutableListOf<LaundryItem>().apply {
            if (detail.laundryInfo.handWashing) add(LaundryItem.HAND_WASHING)
            if (detail.laundryInfo.dryCleaning) add(LaundryItem.DRY_CLEANING)
            if (detail.laundryInfo.waterWashing) add(LaundryItem.WATER_WASHING)
            if (detail.laundryInfo.solo) add(LaundryItem.SOLO)
            if (detail.laundryInfo.wool) add(LaundryItem.WOOL)
            if (detail.laundryInfo.noBleach) add(LaundryItem.NO_BLEACH)
            if (detail.laundryInfo.noIroning) add(LaundryItem.NO_IRONING)
            if (detail.laundryInfo.noMachine) add(LaundryItem.NO_MACHINE)
        }

        return LaundryInfoUiModel(items = laundryItems)
    }
}
