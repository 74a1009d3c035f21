package app.network

/** One tab of the ranking screen's tab bar: its label, its optional image pair and whether it is selected. */
data class RankTab(
    val id: Int = 0,
    val labelResId: Int = 0,
    val imgDefaultResId: Int = 0,
    val imgSelectedResId: Int = 0,
    val isSelected: Boolean = false,
)
