/*
 * Holds the buildings returned by the location call; of wraps a given list.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class LocationList(
    @SerializedName("items") val items: List<Building> = listOf()
) : ApiResponse2() {
    companion object {
        fun of(items: List<Building>) = LocationList(items)
    }
}
