/*
 * ApiResponse wrapping a mutable zzim state under the key "content". The state's fields default to
 * false, 0 and false, so a new holder starts with a blank state.
 */
package app.network

data class ZzimStateHolder(
    @SerializedName("content")
    var content: ZzimState = ZzimState()
) : ApiResponse() {
    data class ZzimState(
        @SerializedName("zzimStatus")
        var zzimStatus: Boolean = false,
        @SerializedName("zzimCount")
        var zzimCount: Long = 0,
        @SerializedName("thisTimeIsDomeLimit")
        var thisTimeIsDomeLimit: Boolean = false
    )
}
