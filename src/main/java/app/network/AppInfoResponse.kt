package app.network

/**
 * Missing content falls back to an AppInfo with empty strings.
 */
data class AppInfoResponse(
    @JsonField("content") var content: AppInfo = AppInfo()
) : ApiResponse2() {
    data class AppInfo(
        @JsonField("androidVersion") var androidVersion: String = "",
        @JsonField("updateComment") var updateComment: String = ""
    )
}
