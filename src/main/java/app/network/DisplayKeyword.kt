package app.network

/**
 * A keyword as the premium home setting screen shows it (KeywordSectionCompose): its name and
 * whether the seller chose it. Written from that caller.
 */
data class DisplayKeyword(
    val name: String,
    val isSelected: Boolean,
)
