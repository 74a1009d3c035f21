/*
 * A (Long, String) callback that ignores both arguments.
 */
package app.network

class NoOpLongStringAction2 : (Long, String) -> Unit {
        override fun invoke(p1: Long, p2: String) {
        }
}
