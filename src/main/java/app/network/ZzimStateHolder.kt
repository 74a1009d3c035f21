package app.network

/**
 * content defaults to ZzimState(), so a missing "content" yields false, zero and false.
 */
data class ZzimStateHolder(
    @JsonField("content")
    var content: ZzimState = ZzimState()
) : ApiResponse() {
    data class ZzimState(
        @JsonField("zzimStatus")
        var zzimStatus: Boolean = false,
        @JsonField("zzimCount")
        var zzimCount: Long = 0,
        @JsonField("thisTimeIsDomeLimit")
        var thisTimeIsDomeLimit: Boolean = false
    )
}
