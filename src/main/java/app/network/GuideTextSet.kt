/*
 * Five guide text fields, each defaulting to an empty string.
 */
package app.network

data class GuideTextSet(
    val title: String = "",
    val subtitle: String = "",
    val body: String = "",
    val note: String = "",
    val label: String = "",
)
