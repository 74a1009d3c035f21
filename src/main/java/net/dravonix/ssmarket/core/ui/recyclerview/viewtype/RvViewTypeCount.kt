/*
 * Ordinal Int codes 1 to 7, all below 100, which is the lowest code in the other sets.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

class RvViewTypeCount {
    companion object {
        const val FIRST  = 1
        const val SECOND = 2
        const val THIRD  = 3
        const val FOURTH = 4
        const val FIFTH  = 5
        const val SIXTH  = 6
        const val SEVENTH= 7
    }
}
