/*
 * A named listing with start and end times and three flags.
 */
package app.network

class Listing(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    visible: Boolean,
    enabled: Boolean,
) {
    /**
     * Only the constructor sets visible and enabled, because their setters are private.
     */
    var visible: Boolean = visible
        private set
    var enabled: Boolean = enabled
        private set

    var flag: Boolean = false

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tag: ListingTag
}
