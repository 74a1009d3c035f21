/*
 * Holds a deserialized list of guide items and normalizes it in prepare. An empty list is filled
 * with the default home tabs. Otherwise, invalid items are dropped and the rest are sorted by
 * orderByID. Equality, hash and string form depend only on items.
 */
package app.network

class ItemList5 private constructor(
    @field:SerializedName(value = "items") var items: ArrayList<GuideItem>
) : ApiResponse2(), PreparableResponse {
    constructor() : this(ArrayList<GuideItem>())

    /**
     * Sorts in ascending orderByID order using compareValues.
     */
    class ItemComparator : Comparator<GuideItem> {
        override fun compare(o1: GuideItem, o2: GuideItem): Int {
            return compareValues(
                o1.orderByID,
                o2.orderByID
            )
        }
    }

    override fun prepare() {
        val currentItems = this.items
        if (currentItems.isEmpty()) {
            // Returns early, so the default tabs are neither filtered nor sorted.
            this.items.addAll(DefaultHomeTabs.defaultTabs())
            return
        }
        val sourceItems = this.items
        val filtered = ArrayList<GuideItem>()
        sourceItems.forEach {
            val guideItem = it
            // Unpinned items need a title; pinned items must be one of the known pinned tabs.
            if (guideItem.isDefault || guideItem.name.length > 0) {
                // For example, a non-default item with an empty name is dropped, and a default
                // item whose menuId is not in tabIds is also dropped.
                if (!guideItem.isDefault || DefaultHomeTabs.tabIds().contains(guideItem.menuId())) {
                    filtered.add(it)
                }
            }
        }
        // sortedWith is stable, so items with equal orderByID keep their input order.
        this.items = ArrayList<GuideItem>(filtered.sortedWith(ItemComparator()))
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ItemList5) {
            return false
        }
        val other = obj
        // Compares the lists element by element in order, using GuideItem equality.
        return this.items == other.items
    }

    override fun hashCode(): Int {
        return this.items.hashCode()
    }

    override fun toString(): String {
        return "ckz(items=" + this.items + ")"
    }
}
