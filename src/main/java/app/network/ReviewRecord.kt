package app.network

import java.util.Date

/**
 * Every field has a default, so a record can be built with no arguments. date stays null when it
 * is unknown.
 */
data class ReviewRecord(
    val label: String = "",
    val date: Date? = null,
    val rating: Int = 0,
    val likes: Int = 0
)
