/*
 * Row codes 300 to 305; 300 and 301 equal TOP and BEST_GOOD in RvViewTypeSomeStore.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSchoice {
    companion object {
        const val TOP = 300
        const val VIEW_MD_PICK = 301
        const val ITEM = 302
        const val MORE = 303
        const val BANNER = 304

        const val CAPTION_TODAY_SINSANG = 305
    }
}
