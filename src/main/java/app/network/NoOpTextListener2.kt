/*
 * String callback that discards its argument and has no effect.
 */
package app.network

class NoOpTextListener2 : (String) -> Unit {

    override fun invoke(p1: String) {
    }
}
