package app.network

/** The goods description section of the goods detail info screen: its text and whether it is expanded. */
data class DescriptionData(
    val content: String = "",
    val isExpanded: Boolean = false,
)
