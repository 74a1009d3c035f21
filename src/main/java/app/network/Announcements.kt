package app.network

/**
 * Request body that wraps one announcement under the "announcement" key.
 */
data class Announcements(
    @bAp("announcement") var announcement: Announcement = Announcement()
) {
    /**
     * Fields are nullable and default to null, so unset values stay null rather than empty.
     */
    data class Announcement(
        @bAp("title") var title: String? = null,
        @bAp("contents") var contents: String? = null,
        @bAp("isPush") var isPush: Boolean? = null
    )
}
