/*
 * Pairs a name with a count; both are defaulted, so an instance can be built without arguments.
 */
package app.network

data class NameCount(
    val name: String = "",
    val count: Int = 0
)
