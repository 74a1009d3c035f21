/*
 * Two-argument function value that casts p1 to Long? and p2 to String, throws on a mismatch or a
 * null p2, and does nothing else.
 */
package app.network

class IgnoreLongStringAction: (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        p1 as Long?
        p2 as String
    }
}
