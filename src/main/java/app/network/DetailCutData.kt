/*
 * Holds an id, a title, and read and unread ReadInfo lists, all with empty defaults.
 */
package app.network

data class DetailCutData(
    val id: Long = 0,
    private val title: String = "",
    val readItems: List<ReadInfo> = emptyList(),
    val unreadItems: List<ReadInfo> = emptyList()
)
