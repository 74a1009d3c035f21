/*
 * Holds one store entry as a data class implementing StoreItem, with a default for every property
 * so any of them can be omitted, and builds a text summary of its identifiers that is produced
 * only in debug mode.
 */
package app.network

data class ShootStoreInfo(
    override val wgIdx: Long = 0,
    override val index: Int = -1,
    override val cdIdx: Long = 0,
    override val ncdIdx: Long = 0,
    override val wsIdx: Long = 0,
    val storeId: String = "",
    val displayStoreName: String = "",
    val storeIdx: Long = 0,
    override val isSales: Boolean = false,
    override val isMbsShootExist: Boolean = false,
    val isRead: Boolean = false,
    override val mbsPlanType: PlanType = PlanType.NONE,
    override val requestId: String = "",
    override val layoutType: String = "",
    override val displayedMenuIdx: String = "",
    override val displayedMenuDepth: String = "",
    override val sourceId: String = "",
    override val imageId: String = "",
    override val adInfoData: AdInfoData = AdInfoData(),
    override val storeName: String = "",
    override val buildingName: String = "",
    override val isInactiveStore: Boolean = false,
) : StoreItem {

    // Multi-line summary of the item's identifiers; empty unless debug mode is on.
    val debugInfo: String get() {
        // The summary is rebuilt on every read because debugInfo is a getter with no backing
        // field; outside debug mode the cost is only this check.
        if (AppConfig.isDebugMode()) {
            // Category and subcategory are both derived from cdIdx alone, and their display names
            // are resolved through nameRes each time the summary is built.
            val category = AppUtils.getCategory(cdIdx)
            val subCategory = AppUtils.getSubCategory(cdIdx)
            // trimIndent strips the shared indentation; an ncdIdx of 0 prints as empty brackets,
            // and the last line joins sourceId and requestId with no separator, keeping only the
            // first 8 characters of requestId.
            return """
                index[$index]
                wgIdx[$wgIdx]
                wsIdx[$wsIdx] mbs[${mbsPlanType.value}]
                layout[$layoutType]
                ${category.nameRes.getString()} > ${subCategory.nameRes.getString()}
                cdIdx[$cdIdx] ncdIdx[${if(ncdIdx == 0L) "" else ncdIdx}]
                Mid[$displayedMenuIdx] Did[$displayedMenuDepth]
                ${if (sourceId.isNotEmpty()) "sourceId[$sourceId]" else ""}${if (requestId.isNotEmpty()) "requestId[${requestId.take(8)}]" else ""}
                """.trimIndent()
        }
        return ""
    }

}
