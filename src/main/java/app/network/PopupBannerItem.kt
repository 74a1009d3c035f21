package app.network

/**
 * One banner of a banner strip or popup: its id (sent with the exposure and click events), the
 * image (a bundled drawable when [imageResId] is set, else [imageUrl]) and the link a tap opens.
 */
data class PopupBannerItem(
    val id: Long = 0L,
    val imageUrl: String = "",
    val linkUrl: String = "",
    val imageResId: Int = 0,
)
