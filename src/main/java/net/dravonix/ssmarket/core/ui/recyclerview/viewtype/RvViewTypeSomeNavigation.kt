/*
 * Four consecutive row codes, 701 to 704.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSomeNavigation {
    companion object {
        const val ITEM1 = 701
        const val ITEM2 = 702
        const val ITEM_NAVI = 703
        const val ETC1 = 704
    }
}
