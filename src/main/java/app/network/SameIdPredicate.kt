/*
 * Tests whether a Stat has the same id as the given Stat.
 */
package app.network

class SameIdPredicate(private val stat: Stat) : (Stat) -> Boolean {
    override fun invoke(other: Stat): Boolean = other.id == stat.id
}
