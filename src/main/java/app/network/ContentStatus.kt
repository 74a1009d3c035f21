/*
 * Body returned by uploadContentIds; isDisabled stays false until fire() runs, then reflects
 * whether meta.code equals 1100.
 */
package app.network

data class ContentStatus(
    @SerializedName(value = "content")
    var content: ContentIds = ContentIds(),
    @JvmField
    var isDisabled: Boolean = false
) : ApiResponse2(), Trigger {
    // Meta code 1100 marks the content as disabled
    override fun fire() {
        // Running fire() again recomputes the flag, so any other code clears it.
        isDisabled = meta.code == 1100L
    }

    data class ContentIds(
        @SerializedName(value = "giIdx")
        var giIdx : Long = 0,
        @SerializedName(value = "isDuplicated")
        var isDuplicated : Boolean = false,
        @SerializedName(value = "wgIdx")
        var wgIdx : Long = 0,
        @SerializedName(value = "id")
        var id : Long = 0,
    )
}
