package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The store search by place: the level a request asks for (the buildings, a building's floors, a
 * floor's rooms) and the answer, whose rooms carry the store in them.
 */
object LocationRequest {
    enum class Type { BUILDING, FLOOR, STORENUMBER }

    /** Who asks for a level (a store owner in sign-up step 3). */
    enum class Role { DCEO }

    /** One building, floor or room; the store fields are a room's. Ordered by id. */
    class Item(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("storeId") val storeId: Long = 0,
        @SerializedName("registeredCount") val registeredCount: Int = 0,
        @SerializedName("snIdx") val snIdx: Long = 0,
        @SerializedName("tradeStatus") val tradeStatus: String = ""
    ) : Comparable<Item> {
        override fun compareTo(other: Item): Int = id.compareTo(other.id)
    }

    class Answer(@SerializedName("items") val items: MutableList<Item> = mutableListOf()) : ApiResponse2()
}
