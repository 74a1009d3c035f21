/*
 * Holds an integer count and an enabled flag, defaulting to zero and true.
 */
package app.network

data class CountState2(
    val count: Int = 0,
    val enabled: Boolean = true,
)
