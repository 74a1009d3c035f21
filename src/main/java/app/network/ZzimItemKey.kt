/*
 * Pairs a Long id with a String key, compared by value.
 */
package app.network

data class ZzimItemKey(
        val id: Long=0,
        val key: String=""
)
{
}
