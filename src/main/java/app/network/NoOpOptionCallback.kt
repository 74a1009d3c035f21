/*
 * Option-select callback that ignores all three of its arguments.
 */
package app.network

class NoOpOptionCallback : (Long, Long, DetailSelection.ExpirationItem) -> Unit {
    override fun invoke(
        p1: Long,
        p2: Long,
        p3: DetailSelection.ExpirationItem,
    ) {
    }
}
