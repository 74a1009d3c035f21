/*
 * Models a ranked list of store entries and extends ApiResponse2. The JSON key "number" is read
 * into ranking, alongside wsIdx and storeName. Unset numbers default to -1 and the name to an
 * empty string, and the no-arg constructor gives an empty list. Equality and hashing compare every
 * field value.
 */
package app.network

/**
 * Parsed response model.
 */
class ClothesList(
    @field:SerializedName("items")
    val items: List<ClothesEntry> = emptyList(),
): ApiResponse2() {
    /**
     * @see [ClothesList.items]
     */
    class ClothesEntry(
        @field:SerializedName("number")
        val ranking: Int = -1,

        @field:SerializedName("wsIdx")
        val wsIdx: Long = -1,

        @field:SerializedName("storeName")
        val storeName: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This is an exact class match, so subclass instances never equal a plain
            // ClothesEntry.
            if (javaClass != other?.javaClass) return false

            other as ClothesEntry

            if (ranking != other.ranking) return false
            if (wsIdx != other.wsIdx) return false
            if (storeName != other.storeName) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is seeded with ranking, since an Int is its own hash. For example, ranking
            // 1 and a wsIdx of 7 give 31*1+7 = 38 before the name is folded in.
            var result = ranking
            result = 31 * result + wsIdx.hashCode()
            result = 31 * result + storeName.hashCode()
            return result
        }

        override fun toString(): String {
            return "a(ranking=$ranking, wsIdx=$wsIdx, storeName=$storeName)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClothesList) return false

        // List equality compares entries in order, so the same entries in a different order are
        // unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "bXP(items=$items)"
    }

    /* Create an object of type ClothesList with default initializations */
    constructor():this(items = emptyList())
}
