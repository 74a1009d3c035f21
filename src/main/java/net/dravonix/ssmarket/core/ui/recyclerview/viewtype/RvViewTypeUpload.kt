/*
 * Four row codes between 900 and 913, declared out of numeric order.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeUpload {
    companion object {
        const val COLOR = 903
        const val SIZE = 904
        const val CATEGORY = 900
        const val BOTTOM = 913
    }
}
