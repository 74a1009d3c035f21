/*
 * Holds rank, name, label, detail, count, image and link URLs and a PlanType, defaulting to empty,
 * zero or NONE.
 */
package app.network

data class StoreHomeState(
    val rank: Int = 0,
    val name: String = "",
    val label: String = "",
    val detail: String = "",
    val count: Long = 0L,
    val imageUrl: String = "",
    val url: String = "",
    val type: PlanType = PlanType.NONE,
)
