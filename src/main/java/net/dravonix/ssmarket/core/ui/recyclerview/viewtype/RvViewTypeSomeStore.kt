/*
 * Store row codes from 299 to 311, with 302, 304 and 308 unused.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSomeStore {
    companion object {
        const val PREMIUM_TOP = 299
        const val TOP = 300
        const val BEST_GOOD  = 301
        const val FILTER = 303
        const val ITEM = 305
        const val MORE = 306
        const val BOTTOM = 307

        const val GOODS_COUNT = 309

        const val DIVIDER = 310
        const val SEARCH_TEXT_BAR = 311

    }
}
