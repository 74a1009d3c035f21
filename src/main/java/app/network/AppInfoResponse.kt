/*
 * Response body for app info: the content object carries androidVersion and updateComment strings,
 * each empty by default.
 */
package app.network

data class AppInfoResponse(
    @SerializedName("content") var content: AppInfo = AppInfo()
) : ApiResponse2() {
    data class AppInfo(
        @SerializedName("androidVersion") var androidVersion: String = "",
        @SerializedName("updateComment") var updateComment: String = ""
    )
}
