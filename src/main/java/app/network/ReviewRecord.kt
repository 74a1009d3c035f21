package app.network

import java.util.Date

/**
 * Every field has a default, so a record can be built with no arguments. date stays null when it
 * is unknown.
 */
data class ReviewRecord(
    var text: String = "",
    var date: Date? = null,
    val rating: Int = 0,
    val likes: Int = 0
) {
    /** Where the typed query was found in [text]: its start and length (0 when none). */
    var startIndex: Int = 0
    var length: Int = 0
}
