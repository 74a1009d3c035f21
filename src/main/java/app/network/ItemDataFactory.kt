/*
 * Converts a CartItemModel into a StoreItemModel. Most fields are read directly from the item's
 * properties or accessors. contentId, category, isNew and isFree instead come from
 * CartItemModel.dispatch calls, each of which receives four DispatchSeed values and the item
 * wrapped in a one-element array.
 */
package app.network

object ItemDataFactory {
    @JvmStatic
    fun toStoreItem(item: CartItemModel): StoreItemModel {
        // Two seeds are drawn before the call and two more while its arguments are built left to
        // right, so dispatch receives the third, first, second and fourth draws in that order. The
        // result is cast to Long, so a dispatch returning another type fails with
        // ClassCastException.
        val idSeed1 = DispatchSeed.next()
        val idSeed2 = DispatchSeed.next()
        val contentId = CartItemModel.dispatch(
            DispatchSeed.next(), idSeed1, idSeed2, DispatchSeed.next(),
            arrayOf<Any?>(item), 1382036620, -1382036620
        ) as Long
        val index = item.index
        val cdIdx = item.cdIdx
        val ncdIdx = item.ncdIdx
        val wsIdx = item.wsIdx
        val title = item.title()
        val categorySeed1 = DispatchSeed.next()
        val categorySeed2 = DispatchSeed.next()
        // This follows the same seed pattern as contentId; here the result must be a String.
        val category = CartItemModel.dispatch(
            DispatchSeed.next(), categorySeed1, categorySeed2, DispatchSeed.next(),
            arrayOf<Any?>(item), -4053115, 4053117
        ) as String
        val seriesId = item.seriesId()
        val newSeed1 = DispatchSeed.next()
        val newSeed2 = DispatchSeed.next()
        val isNew = CartItemModel.dispatch(
            DispatchSeed.next(), newSeed1, newSeed2, DispatchSeed.next(),
            arrayOf<Any?>(item), 2014334120, -2014334119
        ) as Boolean
        val freeSeed1 = DispatchSeed.next()
        val freeSeed2 = DispatchSeed.next()
        val isFree = CartItemModel.dispatch(
            DispatchSeed.next(), freeSeed1, freeSeed2, DispatchSeed.next(),
            arrayOf<Any?>(item), 1448374518, -1448374514
        ) as Boolean
        val isAdult = item.isAdult()
        val mbsPlanType = item.mbsPlanType
        val requestId = item.requestId
        val adInfoData = item.adInfoData
        val layoutType = item.layoutType
        val displayedMenuIdx = item.displayedMenuIdx
        val displayedMenuDepth = item.displayedMenuDepth
        val sourceId = item.sourceId
        val imageId = item.imageId
        // The arguments are named, so their order need not follow the StoreItemModel constructor.
        // index, imageId, adInfoData and layoutType pass through unchanged.
        return StoreItemModel(
            cdIdx = cdIdx,
            ncdIdx = ncdIdx,
            title = title,
            isFree = isFree,
            isNew = isNew,
            category = category,
            seriesId = seriesId,
            contentId = contentId,
            wsIdx = wsIdx,
            mbsPlanType = mbsPlanType,
            isAdult = isAdult,
            displayedMenuIdx = displayedMenuIdx,
            displayedMenuDepth = displayedMenuDepth,
            sourceId = sourceId,
            requestId = requestId,
            index = index,
            imageId = imageId,
            adInfoData = adInfoData,
            layoutType = layoutType
        )
    }
}
