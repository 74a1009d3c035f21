/*
 * Copies the inclusive index range exposeMin..exposeMax of a list into a new ArrayList for
 * impression tracking; the recycler variant first keeps only GoodsItem payloads, and the generic
 * variants clamp the upper bound to the last index.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import x.AdapterItem
import x.GoodsItem

fun ArrayList<AdapterItem>.toExposeListFromItemForRecycler(
    exposeMin: Int,
    exposeMax: Int
    ): ArrayList<GoodsItem> {

    // An inverted range returns an empty list.
    if( exposeMin > exposeMax){
        return ArrayList<GoodsItem>()
    }

    /* for recycler view  */
    val compareList:ArrayList<GoodsItem> =
        this.map { it.obj }
        .filterIsInstance(GoodsItem::class.java)
        .ifEmpty { null }
        ?.subList(exposeMin, exposeMax + 1)
            ?.let { ArrayList(it) } ?: ArrayList()


    return ArrayList(compareList)

    
}

fun <T> ArrayList<T>.toExposeList(
    exposeMin: Int,
    exposeMax: Int
): ArrayList<T>
{
    // Example: size 5 with range 2..10 clamps to 2..4 and returns three items; an empty list
    // clamps to -1, so any non-negative start returns empty.
    if( exposeMin > Math.min(exposeMax, this.size-1)){
        return ArrayList<T>()
    }

    val compareList: ArrayList<T> = this
            .subList(exposeMin, Math.min(exposeMax, this.size-1) + 1)
            .let { ArrayList(it) } ?: ArrayList()

    return ArrayList(compareList)
}

fun <T> List<T>.toExposeList(
    exposeMin: Int,
    exposeMax: Int
): ArrayList<T>
{
    if( exposeMin > Math.min(exposeMax, this.size-1)){
        return ArrayList<T>()
    }

    val compareList: ArrayList<T> = this
        .subList(exposeMin, Math.min(exposeMax, this.size-1) + 1)
        .let { ArrayList(it) } ?: ArrayList()

    return ArrayList(compareList)
}
