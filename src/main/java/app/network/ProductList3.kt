/*
 * Gson model for a list of products with price fields and a PlanType2 type. Every field has a
 * default that fills in when it is absent from the JSON.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ProductList3(
    @SerializedName("items")
    val items: List<ProductItem> = emptyList()
) : ApiResponse() {

    override fun toString(): String = "cob(items=$items)"

    /**
     * The JSON key type is read into rmbsType. Renaming the property leaves parsing intact, but
     * changing the annotation does not.
     */
    data class ProductItem(
        @SerializedName("dailyPrice")
        val dailyPrice: Long = 0,

        @SerializedName("description")
        val description: String = "",

        @SerializedName("iconUrl")
        val iconUrl: String = "",

        @SerializedName("id")
        val id: Long = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("type")
        val rmbsType: PlanType2 = PlanType2.NONE,

        @SerializedName("price")
        val price: Long = 0
    ) {
        override fun toString(): String =
            "d(dailyPrice=$dailyPrice, description=$description, iconUrl=$iconUrl, id=$id, name=$name, " +
                "rmbsType=$rmbsType, price=$price)"
    }
}
