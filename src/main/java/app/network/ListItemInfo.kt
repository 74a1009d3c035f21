/*
 * Immutable record of a name and value, an optional timestamp and note, and a default date-time
 * pattern.
 */
package app.network

data class ListItemInfo(
    @JvmField val name: String = "",
    @JvmField val value: String = "",
    @JvmField val timestamp: Long? = null,
    @JvmField val pattern: String = "yyyy.MM.dd HH:mm",
    @JvmField val note: String? = null,
)
