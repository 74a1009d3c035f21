package app.network

/**
 * Request body that wraps one announcement under the "announcement" key.
 */
data class Announcements(
    @bAp(asInterface = "announcement") var announcement: Announcement = Announcement()
) {
    /**
     * Fields are nullable and default to null, so unset values stay null rather than empty.
     */
    data class Announcement(
        @bAp(asInterface = "title") var title: String? = null,
        @bAp(asInterface = "contents") var contents: String? = null,
        @bAp(asInterface = "isPush") var isPush: Boolean? = null
    )
}
