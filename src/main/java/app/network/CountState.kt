/*
 * Mutable ApiResponse2 subtype that carries a single count, with a default of 0.
 */
package app.network

data class CountState(
    var counts: Long = 0,
) : ApiResponse2()
