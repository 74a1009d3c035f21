package app.network

import com.google.gson.annotations.SerializedName

/**
 * 빌딩 리스트 DTO
 */
data class Building(
    @SerializedName("bIdx") val id : Long = 0,
    @SerializedName("buildingName") val name: String = "",
    @SerializedName("location") val location: Int = -1,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("buildingFloors") val floors : List<Floor> = listOf()
) {
    /**
     * Floor 리스트 DTO
     */
    data class Floor(
        @SerializedName("bfIdx") val id : Long = 0,
        @SerializedName("floor") val name: String = ""
    )
}
