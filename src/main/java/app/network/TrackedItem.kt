/*
 * Record of one tracked item whose fields all default to empty strings or zero, so TrackedItem()
 * builds a blank item.
 */
package app.network

data class TrackedItem(
    val id: String = "",

    val timestamp: Long = 0,

    val name: String = "",

    val label: String = "",

    val kind: String = "",

    val status: String = "",

    val value: String = "",
) {
    /**
     * An empty companion still lets extension functions be declared on TrackedItem.Companion.
     */
    companion object
}
